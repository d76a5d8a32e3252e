/*
 * Response carrying one ResultPage of Courier results.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.courier.domain.Courier;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import com.taldabex.framework.common.basemodel.ResultPage;
import lombok.Data;

@Data
public class GetCourierPageResponse extends BaseResponse {

    ResultPage<Courier> resultPage;
}
