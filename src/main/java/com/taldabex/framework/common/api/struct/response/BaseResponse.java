/*
 * Common reply fields: success starts true and stays so unless code sets it false with a message.
 */
package com.taldabex.framework.common.api.struct.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 响应基类
 */
@Data
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 是否成功，默认成功 */
    private boolean success = true;

    private String message;
}
