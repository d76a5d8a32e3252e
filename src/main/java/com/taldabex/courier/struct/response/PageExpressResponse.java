package com.taldabex.courier.struct.response;

import com.taldabex.courier.domain.ExpressCompany;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 快递公司列表响应类
 **/
@Data
public class PageExpressResponse extends BaseResponse implements Serializable {
    /** serialVersionUID **/
	private static final long serialVersionUID = 7273917090245664303L;
	
	/** 快递公司列表 **/
    List<ExpressCompany> expressCompanyList;

    /** 每页条数 **/
    private int pageSize;

    /** 页码 **/
    private int pageNo;

    /** 总条数 **/
    private int totalCount;
    
}
