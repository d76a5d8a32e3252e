/*
 * Serializable express lookup with com, num and companyName plus paging; the int paging fields
 * default to 0, never null.
 */
package com.taldabex.courier.struct.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class PageExpressRequest implements Serializable{

	private static final long serialVersionUID = -5685807566614870703L;
	
	private String com;
	private String num;
	
	private String companyName;

	private int pageSize;
	private int pageNo;
}
