/*
 * Serializable holder of a single code string; Lombok @Data generates its accessors.
 */
package com.taldabex.courier.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class KdCompanyCode implements Serializable {

    private static final long serialVersionUID = 2159712564639895064L;

    private String comCode;

}
