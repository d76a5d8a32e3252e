/*
 * Empty subclass; all fields and behaviour come from BaseResponse.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;

public class SaveCourierResponse extends BaseResponse {
}
