// Replacement of the app's REST backend (the provider's server is not served here): a small HTTP server on a free
// loopback port that answers every path the app calls - the API and its token refresh, the QR image host, the
// public-IP lookup - plus the payment pages and camera media its answers link to, all from BackendState.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.YearMonth
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private lateinit var state: BackendState
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    private class Reply(val code: Int, val type: String, val body: ByteArray)

    /** Starts on a free port of 127.0.0.1, points the app at it (system property iks.server) and returns the base URL. */
    fun start(): String {
        // Listens only on loopback at a port the system picks, so the base URL changes on every
        // start. It reaches the app through the iks.server property set below, not through a fixed
        // remote host.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${http.address.port}"
        state = BackendState(base)
        pool = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        System.setProperty("iks.server", base)
        return base
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        System.clearProperty("iks.server")
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(state) { route(ex, body) }
        } catch (e: ApiFail) {
            json(mapOf("error" to e.error, "message" to e.message), e.code)
        } catch (e: Exception) {
            json(mapOf("error" to "internal", "message" to e.toString()), 500)
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun json(value: Any, code: Int = 200) = Reply(code, "application/json; charset=utf-8", gson.toJson(value).toByteArray())
    private fun done() = json(emptyMap<String, Any>())

    private fun route(ex: HttpExchange, body: String): Reply {
        val seg = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val call = ex.requestMethod + " " + seg.joinToString("/")
        return when {
            call == "GET all.json" -> json(state.ip(ex.remoteAddress.address.hostAddress))
            call == "POST api/auth/token/login" -> json(state.login(parse(body)))
            // The payment pages and camera media served here exist only because this server puts
            // links to them into its own replies; they are not calls the app makes on its own.
            seg.size == 2 && call.startsWith("GET pay/") -> Reply(200, "text/html; charset=utf-8", paymentPage(state.payPage(seg[1])).toByteArray())
            seg.size == 3 && call.startsWith("GET media/") -> Reply(200, mediaType(seg[2]), state.media(seg[1], seg[2]))
            // Not the app's: the push tokens the replacement holds for a contract, for tests to read.
            seg.size == 5 && call.startsWith("GET state/contract/") && seg[4] == "pushTokens" -> json(state.contract(seg[2], seg[3]).pushTokens)
            seg.size >= 5 && seg[0] == "api" && seg[1] == "contract" ->
                contractCall(ex.requestMethod, state.contract(seg[2], seg[3]), seg[4], seg.drop(5), body, ex)
            else -> fail("Нет такого адреса: $call", "not_found", 404)
        }
    }

    private fun contractCall(method: String, c: Contract, op: String, args: List<String>, body: String, ex: HttpExchange): Reply {
        val auth = ex.requestHeaders["Authorization"] ?: emptyList()
        if (method == "POST" && op == "refreshToken" && args.isEmpty()) return json(state.refresh(c, auth))
        state.authorize(c, auth)
        val b by lazy { parse(body) }
        fun n(i: Int) = args[i].toIntOrNull() ?: fail("Неверный параметр: ${args[i]}", "invalid_param")
        fun month(y: Int, m: Int) = try { YearMonth.of(n(y), n(m)) } catch (e: java.time.DateTimeException) { fail("Неверный месяц", "invalid_param") }
        return when ("$method $op/${args.size}") {
            "POST addLink/0" -> json(state.addLink(auth, b))
            "POST closeLink/0" -> json(state.closeLink(auth, b))
            "POST registerPushToken/0" -> done().also { state.registerPush(c, b) }
            "POST deletePushToken/0" -> done().also { state.deletePush(c, b) }
            "GET dashboard/0" -> json(state.dashboard(c))
            "GET params/0" -> json(state.params(c))
            "GET balance/1" -> json(state.balanceTotal(c, n(0)))
            "GET balance/4" -> json(state.balance(c, month(0, 1), month(2, 3)))
            "GET getContractParamFullName/0" -> json(state.fullName(c))
            "POST setContractParamFullName/0" -> done().also { state.setFullName(c, b) }
            "GET getContractParamEmails/0" -> json(state.emails(c))
            "POST setContractParamEmails/0" -> done().also { state.setEmails(c, b) }
            "GET getContractParamContactPhones/0" -> json(state.phones(c))
            "POST setContractParamContactPhones/0" -> done().also { state.setPhones(c, b) }
            "POST setContractParamBirthday/0" -> done().also { state.setBirthday(c, b) }
            "GET getDesignFeatures/0" -> json(state.features(c))
            "GET news/0" -> json(state.news())
            "GET getStatusListForCustomer/0" -> json(state.statusList(c))
            "POST addBlockStatusByCustomer/0" -> done().also { state.block(c, b) }
            "GET removeBlockStatusByCustomer/0" -> done().also { state.unblock(c) }
            "GET limit/4" -> json(state.limits(c, month(0, 1), n(2), n(3)))
            "GET limitSettings/0" -> json(state.limitInfo(c))
            "POST changeContractLimit/0" -> done().also { state.changeLimit(c, b) }
            "GET sberbankSettings/0" -> json(state.paymentSettings(c, "sberbank"))
            "GET payOnlineSettings/0" -> json(state.paymentSettings(c, "payOnline"))
            "POST sberbankDoPay/0" -> json(state.doPay(c, "sberbank", b))
            "POST payOnlineDoPay/0" -> json(state.doPay(c, "payOnline", b))
            "GET sberbank/4", "GET payOnline/4" -> json(state.payments(c, op, month(0, 1), n(2), n(3)))
            "GET payOnlineGetPDF/1" -> Reply(200, "application/pdf", state.receipt(c, args[0]))
            "GET payOnlineAutoPay/0" -> json(state.autoPay(c))
            "POST payOnlineDoAutoPay/0" -> json(state.doAutoPay(c, b))
            "GET payOnlineDeleteAutoPay/0" -> done().also { state.deleteAutoPay(c) }
            "GET getQRCode/0" -> Reply(200, "image/png", state.qr(c))
            "GET tariffs/0" -> json(state.tariffs(c))
            "GET contractTariffChangeAvailableDateList/3" -> json(state.availableDates(c, n(0), n(1), n(2)))
            "POST contractTariffChangeByCustomer/0" -> done().also { state.changeTariff(c, b) }
            "POST contractTariffCancelByCustomer/0" -> done().also { state.cancelTariff(c, b) }
            "GET serviceList/0" -> json(state.services(c))
            "GET traffic/5" -> json(state.traffic(c, args[0], month(1, 2), n(3), n(4)))
            "GET pointList/0" -> json(state.numbers(c))
            "GET incoming/7" -> json(state.calls(c, true, args[0], month(1, 2), n(3), n(4), false, n(5), n(6)))
            "GET outcoming/8" -> json(state.calls(c, false, args[0], month(1, 2), n(3), n(4), n(5) == 1, n(6), n(7)))
            "POST addFeedbackRequest/0" -> done().also { state.feedback(c, b) }
            "POST changeContractPassword/0" -> done().also { state.changePassword(c, b) }
            "POST changePPPoEPassword/0" -> done().also { state.changePppoePassword(c, b) }
            "POST forpost/0" -> json(state.forpost(c, b))
            else -> fail("Нет такого метода: $method $op", "not_found", 404)
        }
    }

    private fun parse(body: String): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: Exception) {
        fail("Ожидается JSON-объект", "invalid_json")
    }
}
