/*
 * Response adding only a serialization version id to BaseResponse.
 */
package com.taldabex.courier.struct.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;

public class RevertCourierResponse extends BaseResponse {
	/**
	 * Pinned serialization id.
	 */
	private static final long serialVersionUID = -5083953796224540271L;
}
