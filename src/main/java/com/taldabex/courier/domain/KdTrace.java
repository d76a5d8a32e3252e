/*
 * One tracking step, a time string and its text; lists of these come newest first.
 */
package com.taldabex.courier.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 物流轨迹
 */
@Data
public class KdTrace implements Serializable {

    private static final long serialVersionUID = 1L;

    /** yyyy-MM-dd HH:mm:ss */
    private String time;
    private String context;
}
