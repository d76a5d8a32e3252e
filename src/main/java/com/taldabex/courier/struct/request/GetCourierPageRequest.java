/*
 * Collects filters for a paged courier query: project scope, location, collect and sign time
 * ranges, status and person fields; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.taldabex.courier.struct.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetCourierPageRequest implements Serializable{

	private static final long serialVersionUID = -5685807566614870703L;
	
	/**
	 * Field initialisers set paging to start index 0 and a page size of 20 when a caller sets
	 * neither.
	 */
	private Integer startIndex = 0;
	private Integer pageSize = 20;
	
	//是否需要全部，0单个项目的，1所有项目的，默认0
	private Integer isAll = 0;
	//项目ID集合
	private List<Long> projectIdList;
	//城市ID
	private Long regionId;
	private Long buildingId;
	// 房间ID
	private Long roomId;
	
	private String address;
	private String addressLike;
	
	// 收件开始时间
	private Long collectStartBegin;
	private Long collectStartEnd;
	
	// 签收时间
	private Long signBegin ;
	private Long signEnd ;
	
	private String courierCode;
	private Integer status;
	
	private String username;
	private String usernameLike;

	private String mobile;
	private String mobileLike;

}
