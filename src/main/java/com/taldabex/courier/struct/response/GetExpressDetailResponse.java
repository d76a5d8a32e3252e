package com.taldabex.courier.struct.response;

import com.taldabex.courier.domain.KdEntity;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import lombok.Data;

/**
 * Description : 获取订单详情
 **/

@Data
public class GetExpressDetailResponse extends BaseResponse {
    /** 快递信息 */
    private KdEntity express;
}
