/*
 * Carries the filters for a courier list query: project IDs, region, building and room IDs,
 * address text, two time ranges held as Long bounds, and courier code, status, name and mobile.
 * Lombok @Data generates the accessors, equals and hashCode.
 */
package com.taldabex.courier.struct.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 配送员列表查询对象
 *
 */
@Data
public class GetCourierListRequest implements Serializable {

    private static final long serialVersionUID = -5685807566614870703L;

    /**
     * 查询的项目ID列表
     */
    private List<Long> projectIdList;

    private Long regionId;

    private Long buildingId;

    private Long roomId;

    private String address;

    /**
     * The address, username and mobile filters each come as a pair: an exact field plus a separate
     * Like field.
     */
    private String addressLike;

    /**
     * 采集开始时间范围开始
     */
    private Long collectStartBegin;

    /**
     * 采集开始时间范围结束
     */
    private Long collectStartEnd;

    /**
     * 签收时间范围开始
     */
    private Long signBegin;

    /**
     * 签收时间范围结束
     */
    private Long signEnd;

    /**
     * 配送员工号
     */
    private String courierCode;

    /**
     * 配送员状态
     */
    private Integer status;

    /**
     * 配送员名称
     */
    private String username;

    private String usernameLike;

    /**
     * 手机号码
     */
    private String mobile;

    private String mobileLike;

    /**
     * 是否查询所有（不进行项目ID重定义，默认查询所有 0-全部）
     */
    private Integer isAll = 0;
}
