/*
 * Empty BaseResponse subclass, usable as a distinct response type.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;

public class UpdateCourierResponse extends BaseResponse {
  
}
