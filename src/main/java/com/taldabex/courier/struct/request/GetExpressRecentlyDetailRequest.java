/*
 * Carries the same four fields as the plain express detail request, but extends the framework
 * BaseRequest, so it also holds whatever that base defines.
 */
package com.taldabex.courier.struct.request;

import com.taldabex.framework.common.api.struct.request.BaseRequest;

import lombok.Data;

@Data
public class GetExpressRecentlyDetailRequest extends BaseRequest{

	
	private static final long serialVersionUID = -8318220876861562273L;
	
	private String com;
	private String num;
	
	private String companyName;
	private String orderSubCode;
}
