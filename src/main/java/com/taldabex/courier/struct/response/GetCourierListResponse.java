/*
 * Response carrying a Courier list on top of BaseResponse.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.courier.domain.Courier;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import lombok.Data;

import java.util.List;

/**
 * 获取快递列表响应信息
 *
 */
@Data
public class GetCourierListResponse extends BaseResponse {
    /**
     * Stays null until a setter assigns it.
     */
    private List<Courier> couriers;
}
