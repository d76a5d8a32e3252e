/*
 * Tests the in-memory courier methods on a service built with null endpoint URLs, which those
 * methods never use, and the remote calls against the ExpressPlatform stub. JUnit builds a new
 * instance for each test, so every test starts with a fresh service and the three couriers from
 * the field initializers, which get ids 1, 2 and 3.
 */
package com.taldabex.courier.service;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import com.taldabex.courier.domain.Courier;
import com.taldabex.courier.struct.request.*;
import com.taldabex.framework.common.api.struct.response.BaseResponse;
import express.ExpressPlatform;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrRemoteServiceImplTest {

	private CrRemoteServiceImpl service = new CrRemoteServiceImpl(null, null);
	/**
	 * Projects 1, 2, 2 and collectStart 100, 200, 300; sign stays null for all three.
	 */
	private final Courier zhang = save("张三", "138001", 1, 100), li = save("李四", "139002", 2, 200), feng = save("张三丰", "138003", 2, 300);

	private Courier save(String name, String mobile, long projectId, long collectStart) {
		Courier courier = new Courier();
		courier.setName(name);
		courier.setMobile(mobile);
		courier.setProjectId(projectId);
		courier.setCollectStart(collectStart);
		service.saveCourier(courier);
		return courier;
	}

	private List<String> names(Map<String, Object> filters) {
		return service.getCourierList(filters).getCouriers().stream().map(Courier::getName).toList();
	}

	@Test
	void listFilters() {
		GetCourierListRequest request = new GetCourierListRequest();
		request.setProjectIdList(List.of(2L));
		request.setUsernameLike("张");
		// Project 2 holds 李四 and 张三丰, and only 张三丰 contains 张.
		assertEquals(List.of(feng), service.getCourierList(request).getCouriers());
		// username is exact, so 张三丰 is left out, and the unknown key is ignored.
		assertEquals(List.of("张三"), names(Map.of("username", "张三", "unknown", "x")));
		assertEquals(List.of("张三", "李四"), names(Map.of("collectStartBegin", 100, "collectStartEnd", 200, "status", 1)));
		// Two mobiles contain 138, but any signEnd drops couriers whose sign is null.
		assertEquals(List.of(), names(Map.of("mobileLike", "138", "signEnd", 5)));
	}

	@Test
	void page() {
		GetCourierPageRequest request = new GetCourierPageRequest();
		request.setMobileLike("138");
		request.setStartIndex(1);
		request.setPageSize(1);
		assertEquals(2, service.getCourierPage(request).getResultPage().getTotalCount());
		assertEquals(List.of(feng), service.getCourierPage(request).getResultPage().getList());
		// The Integer 2 becomes a Long during conversion, so both project-2 couriers match.
		assertEquals(List.of(li, feng), service.getCourierPage(Map.of("projectIdList", List.of(2))).getResultPage().getList());
	}

	@Test
	void saveUpdateDeleteRevert() {
		Courier changed = new Courier();
		changed.setId(li.getId());
		changed.setName("王五");
		assertTrue(service.updateCourier(changed).isSuccess());
		assertTrue(service.delCourier(zhang.getId()).isSuccess());
		// Delete only sets status 0, so 张三 is still found by status.
		assertEquals(List.of("张三"), names(Map.of("status", CrRemoteServiceImpl.STATUS_DELETED)));
		service.revertCourier(zhang.getId());
		// The replacement 王五 carried no status, so its null fails the status 1 filter.
		assertEquals(List.of("张三", "张三丰"), names(Map.of("status", 1)));
		Courier unknown = new Courier();
		unknown.setId(9L);
		for (BaseResponse reply : List.of(service.delCourier(9L), service.updateCourier(unknown), service.revertCourier(9L))) {
			assertFalse(reply.isSuccess());
			assertEquals("no courier with id 9", reply.getMessage());
		}
		// The unfiltered list keeps id order and includes every stored courier whatever its
		// status.
		assertEquals(List.of("张三", "王五", "张三丰"), names(Map.of()));
	}

	@Test
	void pageExpressCompany() {
		PageExpressRequest request = new PageExpressRequest();
		request.setCompanyName("快递");
		request.setPageSize(2);
		assertEquals("zhongtong", service.pageExpressCompany(request).getExpressCompanyList().get(0).getCom());
		request.setPageNo(2);
		// totalCount counts all four matches, not just the two on page 2.
		assertEquals(4, service.pageExpressCompany(request).getTotalCount());
		assertEquals("德邦快递", service.pageExpressCompany(request).getExpressCompanyList().get(1).getCompanyName());
		request.setCom("ems");
		// com must match exactly, and combined with the name filter nothing is left.
		assertEquals(0, service.pageExpressCompany(request).getTotalCount());
	}

	@Test
	void expressAndDeliveryCount(@TempDir Path dir) throws Exception {
		// Dates come from today because the stub counts a delivery only when the first trace is
		// dated today: yunda Y 1 qualifies and ems E2 does not.
		String trace = "{\"time\":\"%s 09:00:00\",\"context\":\"%s\"}", yesterday = trace.formatted(LocalDate.now().minusDays(1), "揽收");
		Path file = Files.writeString(dir.resolve("w.json"), "[{\"com\":\"yunda\",\"nu\":\"Y 1\",\"mid\":\"P1\",\"data\":[%s,%s]},{\"com\":\"ems\",\"nu\":\"E2\",\"mid\":\"P1\",\"data\":[%s]}]"
				.formatted(trace.formatted(LocalDate.now(), "签收"), yesterday, yesterday));
		// Port 0 lets the system choose a free port, read back from the server address.
		HttpServer server = ExpressPlatform.start(0, file.toString());
		String url = "http://localhost:" + server.getAddress().getPort();
		service = new CrRemoteServiceImpl(url + "/kd", url + "/postman");
		GetExpressDetailRequest detail = new GetExpressDetailRequest();
		detail.setCom("yunda");
		detail.setNum("Y 1");
		// The space in "Y 1" has to survive encoding and decoding for the waybill to be found.
		assertEquals(2, service.getExpress(detail).getExpress().getData().size());
		GetExpressRecentlyDetailRequest recent = new GetExpressRecentlyDetailRequest();
		recent.setCom("yunda");
		recent.setNum("Y 1");
		assertEquals(List.of("签收"), service.getExpressRecentlyDetail(recent).getExpress().getData().stream().map(t -> t.getContext()).toList());
		GetPostmanDeliveryCountRequest count = new GetPostmanDeliveryCountRequest();
		count.setMid("P1");
		assertEquals(1, service.getPostmanDeliveryCount(count).getDeliveryCount());
		server.stop(0);
		// With the server stopped, the connection fails and read wraps the IOException.
		assertThrows(UncheckedIOException.class, () -> service.getPostmanDeliveryCount(count));
	}
}
