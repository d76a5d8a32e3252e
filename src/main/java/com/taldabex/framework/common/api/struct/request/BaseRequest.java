/*
 * Serializable base for requests, with no fields of its own.
 */
package com.taldabex.framework.common.api.struct.request;

import java.io.Serializable;

/**
 * 请求基类
 */
public class BaseRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
