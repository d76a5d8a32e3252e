/*
 * Keeps couriers in an in-memory map and forwards tracking and delivery-count lookups to the two
 * HTTP endpoints given to the constructor. Save assigns rising ids, delete and revert only flip
 * status, and list and page lookups share find after Jackson turns maps or page requests into a
 * list request. Remote replies are fetched with URL.openStream and parsed by the shared MAPPER,
 * and express companies come from a classpath JSON file that is filtered and paged in memory.
 */
package com.taldabex.courier.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldabex.courier.domain.Courier;
import com.taldabex.courier.domain.ExpressCompany;
import com.taldabex.courier.domain.KdEntity;
import com.taldabex.courier.struct.request.*;
import com.taldabex.courier.struct.response.*;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import com.taldabex.framework.common.basemodel.ResultPage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

/**
 * 配送员远程服务实现：配送员存于内存，物流信息和派件量取自两个外部服务
 */
public class CrRemoteServiceImpl implements CrRemoteService {

	/** 配送员状态：正常 */
	public static final int STATUS_NORMAL = 1;
	/** 配送员状态：已删除 */
	public static final int STATUS_DELETED = 0;

	/**
	 * Unknown properties are skipped both when reading remote JSON (the stub's waybills carry a
	 * mid that KdEntity lacks) and in convertValue, so stray map keys and page-only fields drop
	 * out instead of failing.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

	private final String kdUrl;
	private final String postmanUrl;
	/**
	 * Sorted by id, so lists come back in save order; it holds the caller's own Courier objects,
	 * so later status changes show through references the caller kept.
	 */
	private final Map<Long, Courier> couriers = new ConcurrentSkipListMap<>();
	private final AtomicLong lastId = new AtomicLong();
	/**
	 * Loaded when each instance is built, through the same read helper the remote calls use.
	 */
	private final ExpressCompany[] companies = read(getClass().getResource("/express-company.json").toString(), ExpressCompany[].class);

	public CrRemoteServiceImpl(String kdUrl, String postmanUrl) {
		this.kdUrl = kdUrl;
		this.postmanUrl = postmanUrl;
	}

	@Override
	public GetExpressDetailResponse getExpress(GetExpressDetailRequest request) {
		GetExpressDetailResponse response = new GetExpressDetailResponse();
		response.setExpress(express(request.getCom(), request.getNum()));
		return response;
	}

	@Override
	public GetExpressRecentlyDetailResponse getExpressRecentlyDetail(GetExpressRecentlyDetailRequest request) {
		KdEntity express = express(request.getCom(), request.getNum());
		if (express.getData() != null) {
			// Traces are newest first, so limit(1) keeps only the latest step; a null list is left
			// as it is.
			express.setData(express.getData().stream().limit(1).toList());
		}
		GetExpressRecentlyDetailResponse response = new GetExpressRecentlyDetailResponse();
		response.setExpress(express);
		return response;
	}

	@Override
	public GetCourierListResponse getCourierList(Map<String, Object> params) {
		// Jackson fills the typed request from the map and converts numbers to the declared field
		// types, e.g. Integer 2 in projectIdList becomes the Long 2 that contains needs.
		return getCourierList(MAPPER.convertValue(params, GetCourierListRequest.class));
	}

	@Override
	public GetCourierListResponse getCourierList(GetCourierListRequest request) {
		GetCourierListResponse response = new GetCourierListResponse();
		response.setCouriers(find(request).toList());
		return response;
	}

	@Override
	public GetCourierPageResponse getCourierPage(GetCourierPageRequest request) {
		// 过滤字段与列表查询同名
		List<Courier> found = find(MAPPER.convertValue(request, GetCourierListRequest.class)).toList();
		ResultPage<Courier> page = new ResultPage<>();
		page.setTotalCount(found.size());
		// totalCount is taken before paging; e.g. mobileLike 138 matches two couriers, and
		// startIndex 1 with pageSize 1 returns only the second.
		page.setList(found.stream().skip(request.getStartIndex()).limit(request.getPageSize()).toList());
		GetCourierPageResponse response = new GetCourierPageResponse();
		response.setResultPage(page);
		return response;
	}

	@Override
	public GetCourierPageResponse getCourierPage(Map<String, Object> params) {
		return getCourierPage(MAPPER.convertValue(params, GetCourierPageRequest.class));
	}

	@Override
	public SaveCourierResponse saveCourier(Courier courier) {
		// Any id the caller set is overwritten and status forced to normal, so every save adds a
		// new entry and replies with a successful response.
		courier.setId(lastId.incrementAndGet());
		courier.setStatus(STATUS_NORMAL);
		couriers.put(courier.getId(), courier);
		return new SaveCourierResponse();
	}

	@Override
	public DelCourierResponse delCourier(Long id) {
		// Soft delete: the courier stays in the map with status 0 and still appears in unfiltered
		// lists.
		return reply(new DelCourierResponse(), id, setStatus(id, STATUS_DELETED));
	}

	@Override
	public UpdateCourierResponse updateCourier(Courier courier) {
		// replace acts only for an existing id and stores the given object whole, so fields left
		// null in it, status included, become null.
		return reply(new UpdateCourierResponse(), courier.getId(), couriers.replace(courier.getId(), courier) != null);
	}

	@Override
	public RevertCourierResponse revertCourier(Long id) {
		return reply(new RevertCourierResponse(), id, setStatus(id, STATUS_NORMAL));
	}

	@Override
	public PageExpressResponse pageExpressCompany(PageExpressRequest request) {
		List<ExpressCompany> found = Stream.of(companies)
				.filter(e -> equal(request.getCom(), e.getCom()) && like(request.getCompanyName(), e.getCompanyName())).toList();
		// A page number below 1, such as 0, counts as page 1, and the clamped value is echoed
		// back.
		int pageNo = Math.max(request.getPageNo(), 1);
		PageExpressResponse response = new PageExpressResponse();
		response.setPageNo(pageNo);
		response.setPageSize(request.getPageSize());
		response.setTotalCount(found.size());
		// The offset is computed as a long so a large page number cannot overflow int; e.g. page 2
		// of size 2 skips two matches and returns the next two.
		response.setExpressCompanyList(found.stream().skip((long) (pageNo - 1) * request.getPageSize()).limit(request.getPageSize()).toList());
		return response;
	}

	@Override
	public GetPostmanDeliveryCountResponse getPostmanDeliveryCount(GetPostmanDeliveryCountRequest request) {
		GetPostmanDeliveryCountResponse response = new GetPostmanDeliveryCountResponse();
		response.setDeliveryCount(read(postmanUrl + "?mid=" + encode(request.getMid()), Integer.class));
		return response;
	}

	private Stream<Courier> find(GetCourierListRequest r) {
		List<Long> projectIds = r.getProjectIdList();
		// A null filter always passes; a null or empty projectIdList means any project, and all
		// the given filters must hold together.
		return couriers.values().stream().filter(c -> (projectIds == null || projectIds.isEmpty() || projectIds.contains(c.getProjectId()))
				&& equal(r.getRegionId(), c.getRegionId()) && equal(r.getBuildingId(), c.getBuildingId())
				&& equal(r.getRoomId(), c.getRoomId()) && equal(r.getAddress(), c.getAddress())
				&& equal(r.getCourierCode(), c.getCourierCode()) && equal(r.getStatus(), c.getStatus())
				&& equal(r.getUsername(), c.getName()) && equal(r.getMobile(), c.getMobile())
				&& like(r.getAddressLike(), c.getAddress()) && like(r.getUsernameLike(), c.getName())
				&& like(r.getMobileLike(), c.getMobile())
				&& within(c.getCollectStart(), r.getCollectStartBegin(), r.getCollectStartEnd())
				&& within(c.getSign(), r.getSignBegin(), r.getSignEnd()));
	}

	private static boolean equal(Object filter, Object value) {
		// Exact match through equals, so filter and value need the same boxed type: Integer 1
		// never equals Long 1.
		return filter == null || filter.equals(value);
	}

	private static boolean like(String filter, String value) {
		return filter == null || value != null && value.contains(filter);
	}

	private static boolean within(Long value, Long begin, Long end) {
		// Both bounds are inclusive, e.g. begin 100 and end 200 keep 100 and 200 but not 300; a
		// null value fails whenever either bound is set.
		return (begin == null || value != null && value >= begin) && (end == null || value != null && value <= end);
	}

	private boolean setStatus(Long id, int status) {
		// Changes the stored object atomically; for an unknown id computeIfPresent yields null,
		// which becomes false.
		return couriers.computeIfPresent(id, (key, c) -> {
			c.setStatus(status);
			return c;
		}) != null;
	}

	/**
	 * A found courier leaves the default successful response untouched; otherwise it is marked
	 * failed, with the id in the message.
	 */
	private static <T extends BaseResponse> T reply(T response, Long id, boolean found) {
		if (!found) {
			response.setSuccess(false);
			response.setMessage("no courier with id " + id);
		}
		return response;
	}

	private KdEntity express(String com, String num) {
		return read(kdUrl + "?com=" + encode(com) + "&num=" + encode(num), KdEntity.class);
	}

	private static String encode(String value) {
		// Form encoding, so a space becomes '+', which the waybill number "Y 1" relies on.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private static <T> T read(String url, Class<T> type) {
		try {
			// Any IOException, including refused connections and unparsable JSON, is rethrown
			// unchecked.
			return MAPPER.readValue(new URL(url).openStream(), type);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
