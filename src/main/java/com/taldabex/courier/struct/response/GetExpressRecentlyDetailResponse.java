package com.taldabex.courier.struct.response;

import com.taldabex.courier.domain.KdEntity;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import lombok.Data;

/**
 * Description : 获取最新一条物流信息
 **/
@Data
public class GetExpressRecentlyDetailResponse extends BaseResponse {
    /** 快递信息，只含最新一条轨迹 */
    private KdEntity express;
}
