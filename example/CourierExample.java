/*
 * 示例：以远程宿主的身份调用 CrRemoteServiceImpl，打印各个响应。先在 8089 端口启动 stubs 中的 ExpressPlatform。
 */
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.taldabex.courier.domain.Courier;
import com.taldabex.courier.service.CrRemoteServiceImpl;
import com.taldabex.courier.struct.request.*;
import java.util.List;
import java.util.Map;

/**
 * Drives the service against a stub platform running locally: it saves two couriers in project 1,
 * then prints as JSON a name-filtered list, a page requested as a map, a page of express
 * companies, one waybill and a delivery count. The list and page queries see the couriers saved
 * first, while the remaining calls go to the remote endpoints or to the bundled company file.
 */
public class CourierExample {

	public static void main(String[] args) throws Exception {
		ObjectWriter out = new ObjectMapper().writer();
		CrRemoteServiceImpl service = new CrRemoteServiceImpl("http://localhost:8089/kd", "http://localhost:8089/postman");
		for (String name : List.of("张三", "李四")) {
			Courier courier = new Courier();
			courier.setName(name);
			courier.setProjectId(1L);
			System.out.println(out.writeValueAsString(service.saveCourier(courier)));
		}
		GetCourierListRequest list = new GetCourierListRequest();
		list.setUsernameLike("张");
		System.out.println(out.writeValueAsString(service.getCourierList(list)));
		// Jackson converts the map, so the Integer 1 becomes the Long project id that find
		// compares against; totalCount reports both couriers while pageSize 1 caps the list.
		System.out.println(out.writeValueAsString(service.getCourierPage(Map.of("projectIdList", List.of(1), "pageSize", 1))));
		PageExpressRequest companies = new PageExpressRequest();
		companies.setPageSize(3);
		System.out.println(out.writeValueAsString(service.pageExpressCompany(companies)));
		GetExpressDetailRequest express = new GetExpressDetailRequest();
		express.setCom("shunfeng");
		express.setNum("SF1234567890");
		System.out.println(out.writeValueAsString(service.getExpress(express)));
		GetPostmanDeliveryCountRequest count = new GetPostmanDeliveryCountRequest();
		count.setMid("P001");
		System.out.println(out.writeValueAsString(service.getPostmanDeliveryCount(count)));
	}
}
