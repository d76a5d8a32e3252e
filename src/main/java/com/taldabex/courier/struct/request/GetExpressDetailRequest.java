/*
 * Serializable holder of com, num, companyName and orderSubCode, with accessors, equals and
 * toString generated by Lombok @Data.
 */
package com.taldabex.courier.struct.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetExpressDetailRequest implements Serializable{

	private static final long serialVersionUID = -5685807566614870703L;
	
	private String com;
	private String num;
	
	private String companyName;
	private String orderSubCode;
}
