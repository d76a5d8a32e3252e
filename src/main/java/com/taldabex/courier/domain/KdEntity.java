/*
 * Tracking reply parsed from the kd endpoint; properties not declared here are ignored by the
 * service's mapper, and data may be null.
 */
package com.taldabex.courier.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 快递信息
 */
@Data
public class KdEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String com;
    private String nu;
    private String state;
    private String message;

    /** 物流轨迹，最新的在前 */
    private List<KdTrace> data;
}
