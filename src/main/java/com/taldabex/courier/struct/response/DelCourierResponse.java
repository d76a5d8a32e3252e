/*
 * Adds no members; everything is inherited from BaseResponse.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;

public class DelCourierResponse extends BaseResponse {
}
