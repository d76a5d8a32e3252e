/*
 * Response carrying one Integer delivery count.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;
import lombok.Data;

/**
 * 个人派件统计Response
 */

@Data
public class GetPostmanDeliveryCountResponse extends  BaseResponse {
    /**
     * Fixed serialization version id.
     */
    private static final long serialVersionUID = 2728065864325453447L;
    /**
     * Boxed, so null until set.
     */
    private Integer deliveryCount;
}
