/*
 * Declares the contract for courier operations: tracking lookups for a shipment (full history or
 * only the newest entry), courier list and paged queries, saving, deleting, updating and restoring
 * a courier, a paged listing of express companies, and a per-day delivery count for a courier.
 * Every method takes one argument and returns its own response type rather than a raw value. No
 * implementation appears here, so how each call is carried out, and what it does on a null
 * argument, depends on the implementing class.
 */
package com.taldabex.courier.service;

import com.taldabex.courier.domain.Courier;
import com.taldabex.courier.struct.request.GetCourierListRequest;
import com.taldabex.courier.struct.request.GetCourierPageRequest;
import com.taldabex.courier.struct.request.GetExpressDetailRequest;
import com.taldabex.courier.struct.request.GetExpressRecentlyDetailRequest;
import com.taldabex.courier.struct.request.GetPostmanDeliveryCountRequest;
import com.taldabex.courier.struct.request.PageExpressRequest;
import com.taldabex.courier.struct.response.DelCourierResponse;
import com.taldabex.courier.struct.response.GetCourierListResponse;
import com.taldabex.courier.struct.response.GetCourierPageResponse;
import com.taldabex.courier.struct.response.GetExpressDetailResponse;
import com.taldabex.courier.struct.response.GetExpressRecentlyDetailResponse;
import com.taldabex.courier.struct.response.GetPostmanDeliveryCountResponse;
import com.taldabex.courier.struct.response.PageExpressResponse;
import com.taldabex.courier.struct.response.RevertCourierResponse;
import com.taldabex.courier.struct.response.SaveCourierResponse;
import com.taldabex.courier.struct.response.UpdateCourierResponse;

import java.util.Map;

/**
 * The list and page queries each come as an overload pair, one taking a typed request object and
 * one taking a Map of parameters. The Map form gives no compile-time check of key names or value
 * types, so a misspelled key is not caught when the code is compiled.
 */
public interface CrRemoteService {
	/**
	 * 查询物流信息
	 * @param request
	 * @return
	 */
	GetExpressDetailResponse getExpress(GetExpressDetailRequest request);
	
	/**
	 * 查询物流最新一条信息
	 * @param request
	 * @return
	 */
	GetExpressRecentlyDetailResponse getExpressRecentlyDetail(GetExpressRecentlyDetailRequest request);

	/**
	 * 查询配送员列表信息
	 * 
	 * @param params
	 * @return
	 */
	GetCourierListResponse getCourierList(Map<String,Object> params);

	/**
	 * 查询配送员列表信息
	 *
	 * @param request
	 * @return
	 */
	GetCourierListResponse getCourierList(GetCourierListRequest request);

	/**
	 * 分页查询配送员列表信息
	 * 
	 * @param request
	 * @return
	 */
	GetCourierPageResponse getCourierPage(GetCourierPageRequest request);
	
	/**
	 * 分页查询配送员列表信息
	 * 
	 * @param params
	 * @return
	 */
	GetCourierPageResponse getCourierPage(Map<String, Object> params);

	/**
	 * 保存配送员信息
	 * @param courier
	 * @return
	 */
	public SaveCourierResponse saveCourier(Courier courier);

	/**
	 * 删除配送员信息
	 * @param id
	 */
	public DelCourierResponse delCourier(Long id);

	/**
	 * 更新配送员信息
	 * 
	 * @param courier
	 */
	public UpdateCourierResponse updateCourier(Courier courier);

	/**
	 * 还原配送员信息
	 * 
	 * @param id
	 */
	public RevertCourierResponse revertCourier(Long id);
	
	/**
	 * 分页获取快递公司
	 * @param request
	 * @return
	 */
	public PageExpressResponse pageExpressCompany(PageExpressRequest request);
	
	/**
	 * 获取配送员单日派件量
	 * @param request
	 * @return
	 */
	public GetPostmanDeliveryCountResponse getPostmanDeliveryCount(GetPostmanDeliveryCountRequest request);

}
