/*
 * Courier record; Lombok generates its accessors, equals and toString. The service assigns id and
 * status on save, with status 1 meaning normal and 0 soft-deleted. The range filters compare
 * collectStart and sign as plain numbers, bounds included.
 */
package com.taldabex.courier.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 配送员
 */
@Data
public class Courier implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    //姓名
    private String name;
    //联系电话
    private String mobile;
    private String address;
    private String courierCode;
    //城市ID
    private Long regionId;
    private String regionName;
    //项目ID
    private Long projectId;
    private String projectName;
    //管理哪些快递
    private String express;
    private String updateBy;
    private String updateName;
    private String updateAt;
    // 状态：1正常，0已删除
    private Integer status;
    private Long buildingId;
    private Long roomId;
    // 收件开始时间
    private Long collectStart;
    // 签收时间
    private Long sign;
}
