/*
 * Runs a loopback HttpServer that start must open before baseUrl or close are used; each request's
 * URI is logged to requests under a lock, then routed by path and answered as JSON.
 */
package stubs.weather

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for Open-Meteo (forecast `/v1/forecast`, geocoding `/v1/search`) and the two IP
 * geolocation services (ipapi.co `/json/`, ipwho.is `/`), for tests and the run command only. The
 * answers are computed from the [City] list: the forecast is that of the nearest city, the
 * geocoding searches the names, and the IP lookups give [callerCity] (null: both fail).
 */
class WeatherGeoStandIn(
    private val cities: List<City>,
    private val callerCity: City? = cities.firstOrNull(),
    private val ipapiWorks: Boolean = true,
) : AutoCloseable {
    /** A city and its weather: temperature at hour h is [tempC] + h / 4 (rounded), code [code]. */
    data class City(val name: String, val countryCode: String, val lat: Double, val lon: Double,
                    val tempC: Double, val code: Int, val humidity: Int = 50, val windKmh: Double = 10.0)

    val requests = mutableListOf<String>()
    private lateinit var server: HttpServer
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(port: Int = 0): WeatherGeoStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        synchronized(this) { requests += "${ex.requestURI}" }
        when (ex.requestURI.path) {
            "/v1/forecast" -> {
                val lat = q["latitude"]?.toDoubleOrNull()
                val lon = q["longitude"]?.toDoubleOrNull()
                val city = if (lat == null || lon == null) null
                    else cities.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) }
                if (city == null) return send(ex, 400, JSONObject().put("error", true).put("reason", "latitude/longitude"))
                val hours = (0 until 24)
                // Other query parameters are ignored, so every forecast holds the same current and
                // hourly fields, whereas Open-Meteo returns only the variables named in its
                // current and hourly parameters.
                send(ex, 200, JSONObject()
                    .put("current", JSONObject().put("temperature_2m", city.tempC).put("weather_code", city.code)
                        .put("relative_humidity_2m", city.humidity).put("wind_speed_10m", city.windKmh))
                    .put("hourly", JSONObject()
                        .put("time", JSONArray(hours.map { "2026-12-17T%02d:00".format(it) }))
                        .put("temperature_2m", JSONArray(hours.map { city.tempC + it / 4.0 }))
                        .put("weather_code", JSONArray(hours.map { city.code }))))
            }
            "/v1/search" -> {
                val name = q["name"].orEmpty()
                val found = cities.filter { it.name.startsWith(name, ignoreCase = true) }
                val body = JSONObject()
                if (found.isNotEmpty()) body.put("results", JSONArray(found.map {
                    JSONObject().put("name", it.name).put("latitude", it.lat).put("longitude", it.lon).put("country_code", it.countryCode)
                }))
                send(ex, 200, body)
            }
            "/json/" -> if (callerCity == null || !ipapiWorks) send(ex, 429, JSONObject().put("error", true))
                else send(ex, 200, JSONObject().put("city", callerCity.name).put("latitude", callerCity.lat).put("longitude", callerCity.lon))
            "/" -> send(ex, 200, if (callerCity == null) JSONObject().put("success", false)
                else JSONObject().put("success", true).put("city", callerCity.name).put("latitude", callerCity.lat).put("longitude", callerCity.lon))
            else -> send(ex, 404, JSONObject().put("error", true))
        }
    }

    private fun send(ex: HttpExchange, code: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
