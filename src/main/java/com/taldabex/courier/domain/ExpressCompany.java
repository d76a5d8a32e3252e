/*
 * Company entry from the bundled JSON; com is matched exactly and companyName by substring.
 */
package com.taldabex.courier.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 快递公司
 */
@Data
public class ExpressCompany implements Serializable {

    private static final long serialVersionUID = 1L;

    private String com;
    private String companyName;
}
