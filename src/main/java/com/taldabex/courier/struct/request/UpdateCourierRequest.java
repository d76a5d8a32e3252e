/*
 * Carries a courier record's id, contact, region, project and express fields plus updater details,
 * on top of the framework BaseRequest.
 */
package com.taldabex.courier.struct.request;

import com.taldabex.framework.common.api.struct.request.BaseRequest;

public class UpdateCourierRequest extends BaseRequest{

	private static final long serialVersionUID = -6566727886630106392L;
	
	private Long id;
    //姓名
    private String name;
    //联系电话
    private String mobile;
    private String address;
    private String courierCode;
    //城市ID
    private Long regionId;
    //城市名
    private String regionName;
    //项目ID
    private Long projectId;
    //项目名
    private String projectName;
    //管理哪些快递
    private String express;
    // 更新者
    private String updateBy;
    // 更新者名称
    private String updateName;

    /**
     * The update time is held as a String, unlike the Long time bounds in the page query.
     */
    private String updateAt;
}
