/*
 * Request holding a single mid string on top of the framework BaseRequest; Lombok @Data generates
 * its accessors.
 */
package com.taldabex.courier.struct.request;

import com.taldabex.framework.common.api.struct.request.BaseRequest;

import lombok.Data;

@Data
public class GetPostmanDeliveryCountRequest extends BaseRequest{

	private static final long serialVersionUID = 5842485951873322392L;

	private String mid;
}
