/*
 * Stand-in for the two outside servers that CrRemoteServiceImpl calls: the express tracking API (/kd)
 * and the delivery platform (/postman). A JDK HttpServer on localhost that answers from a JSON file of
 * waybills {com, nu, state, mid, data: [{time, context}, ...]}, newest trace first.
 * Start: ExpressPlatform PORT WAYBILLS_JSON
 */
package express;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressPlatform {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static HttpServer start(int port, String file) throws IOException {
		List<Map<String, Object>> waybills = MAPPER.readValue(new File(file), new TypeReference<>() {});
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/kd", exchange -> {
			Map<String, String> query = query(exchange);
			answer(exchange, waybills.stream()
					.filter(w -> w.get("com").equals(query.get("com")) && w.get("nu").equals(query.get("num")))
					.findFirst().orElse(Map.of("com", query.get("com"), "nu", query.get("num"),
							"message", "no such waybill", "data", List.of())));
		});
		server.createContext("/postman", exchange -> {
			String mid = query(exchange).get("mid"), today = LocalDate.now().toString();
			answer(exchange, waybills.stream().filter(w -> w.get("mid").equals(mid)).map(w -> (List<?>) w.get("data"))
					.filter(data -> !data.isEmpty() && ((Map<?, ?>) data.get(0)).get("time").toString().startsWith(today))
					.count());
		});
		server.start();
		return server;
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
		}
		return query;
	}

	private static void answer(HttpExchange exchange, Object body) throws IOException {
		byte[] bytes = MAPPER.writeValueAsBytes(body);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
	}
}
