// Replacement of the app's REST backend (the provider's server is not served here): the in-memory state every
// endpoint of BackendServer reads and changes, seeded at start with a few accounts. Money is kept in kopecks.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Random
import java.util.UUID

internal class ApiFail(val code: Int, val error: String, message: String) : Exception(message)

internal fun fail(message: String, error: String = "bad_request", code: Int = 400): Nothing =
    throw ApiFail(code, error, message)

internal class Plan(val tpid: Int, val gid: Int, val title: String, val price: Long, val rows: List<List<String>>)
internal class Tariff(val id: Int, val plan: Plan, val dateFrom: LocalDate, var dateTo: LocalDate?, val replacedFrom: Int?, val planned: Boolean)
internal class Note(val value: String, val comment: String)
internal class BalanceOp(val dt: Long, val sum: Long, val type: Int, val title: String, val comment: String)
internal class Payment(val txid: String, val kind: String, val datePay: Long, val sum: Long, val approved: Boolean)
internal class LimitItem(val sum: Long, val dtFrom: Long, val dtTo: Long, var status: String)
internal class AutoPay(val sum: Long, val day: Int, val email: String, val activation: Long)
internal class Service(val id: String, val name: String, val dateFrom: Long, val pppoe: Boolean, val ip: String, var password: String)
internal class Call(val incoming: Boolean, val number: String, val other: String, val date: Long, val seconds: Int, val destination: String, val service: String, val cost: Double)
internal class Camera(val id: Long, val account: Long, var name: String, val recordType: Int, val quotaDays: Int, val login: String)

internal class Contract(
    val id: Int, val billing: String, val login: String, var password: String, val title: String, val comment: String,
    val baseStatus: String, val enableLimit: Boolean, val enablePayOnline: Boolean, val enableSberbank: Boolean,
    val dateFrom: LocalDate, val plans: List<Plan>
) {
    val links = mutableListOf<Contract>()
    var fullName = ""
    var account: String? = null
    var fizAddress = ""
    var urAddress = ""
    var postAddress: String? = null
    var regAddress: String? = null
    val phones = mutableListOf<Note>()
    val emails = mutableListOf<Note>()
    var birthday: Long? = null
    var balance = 0L
    val ops = mutableListOf<BalanceOp>()
    val payments = mutableListOf<Payment>()
    val tariffs = mutableListOf<Tariff>()
    var block: Pair<LocalDate, LocalDate>? = null
    var limitMax = 0L
    val limits = mutableListOf<LimitItem>()
    var autoPay: AutoPay? = null
    val services = mutableListOf<Service>()
    val numbers = mutableListOf<Pair<String, Long>>()
    val calls = mutableListOf<Call>()
    val cameras = mutableListOf<Camera>()
    val pushTokens = mutableSetOf<String>()
    val requests = mutableListOf<Map<String, String>>()
}

internal class BackendState(private val base: String) {
    private val zone = ZoneId.systemDefault()
    private val iso = DateTimeFormatter.ISO_LOCAL_DATE
    val contracts = mutableListOf<Contract>()
    private val tokens = mutableMapOf<String, Contract>()
    private val loggedIn = mutableSetOf<Int>()
    private val pages = mutableMapOf<String, String>()
    private var seq = 5000
    private val news = mutableListOf<Map<String, Any?>>()

    private fun now() = Instant.now().epochSecond
    private fun today() = LocalDate.now(zone)
    private fun LocalDate.epoch(hour: Int = 0) = atTime(hour, 0).atZone(zone).toEpochSecond()
    private fun LocalDate.utc() = atStartOfDay(ZoneId.of("UTC")).toEpochSecond()
    private fun day(epoch: Long) = Instant.ofEpochSecond(epoch).atZone(zone).toLocalDate()
    private fun rows(name: String, value: String, hint: String, price: Long) =
        listOf(listOf(hint, name, value), listOf("Списывается 1-го числа месяца", "Абонентская плата", "${price / 100} ₽ в месяц"))

    private val plans = mapOf(
        "internet" to listOf(
            Plan(101, 10, "Домашний 100", 50000, rows("Скорость", "100 Мбит/с", "Входящая и исходящая скорость", 50000)),
            Plan(102, 10, "Домашний 300", 70000, rows("Скорость", "300 Мбит/с", "Входящая и исходящая скорость", 70000)),
            Plan(103, 10, "Домашний 500", 90000, rows("Скорость", "500 Мбит/с", "Входящая и исходящая скорость", 90000))),
        "phone" to listOf(
            Plan(201, 20, "Городской повременный", 25000, rows("Минута на мобильные", "1,90 ₽", "Местные вызовы бесплатно", 25000)),
            Plan(202, 20, "Городской безлимитный", 45000, rows("Минута на мобильные", "1,50 ₽", "Местные вызовы без ограничений", 45000))),
        "tv" to listOf(
            Plan(301, 30, "Базовый", 30000, rows("Каналы", "120", "Из них в HD — 40", 30000)),
            Plan(302, 30, "Расширенный", 55000, rows("Каналы", "250", "Из них в HD — 110", 55000))))

    init {
        val today = today()
        // Accounts come only from this fixed seed and live in memory. Every start begins from the
        // same contracts, and all changes made through the API are lost when the server stops.
        val ivanov = seed(1001, "internet", "ivanov", "ivanov1", "Квартира на Лесной", "Активен", true, true, true, 0).apply {
            fullName = "Иванов Иван Иванович"; account = "1001"
            fizAddress = "г. Москва, ул. Лесная, д. 5, кв. 12"; regAddress = fizAddress; postAddress = "125047, г. Москва, ул. Лесная, д. 5, кв. 12"
            phones += Note("79161234567", "мобильный"); emails += Note("ivanov@mail.example", "основной")
            birthday = LocalDate.of(1980, 4, 12).utc()
            limitMax = 100000
            listOf(Triple(4L, 30000L, "погашен"), Triple(2L, 50000L, "просрочен"), Triple(1L, 20000L, "погашен")).forEach { (ago, sum, status) ->
                val from = today.minusMonths(ago).withDayOfMonth(10)
                limits += LimitItem(sum, from.epoch(12), from.plusDays(5).epoch(12), status)
            }
            services += Service("inet1001", "Интернет", dateFrom.utc(), true, "10.20.1.15", "ppp1001")
            services += Service("ip1001", "Статический IP", today.minusMonths(3).utc(), false, "10.20.1.16", "")
            cameras += Camera(501, 7001, "Подъезд", 1, 7, "cam1001")
            cameras += Camera(502, 7001, "Парковка", 2, 3, "cam1001")
        }
        val ivanovPhone = seed(1002, "phone", "ivanov-tel", "ivanov2", "Домашний телефон", "Активен", false, true, true, 0).apply {
            fullName = "Иванов Иван Иванович"; fizAddress = "г. Москва, ул. Лесная, д. 5, кв. 12"
            seedCalls(this, "74951112233", "74951112244")
        }
        ivanov.links += ivanovPhone
        seed(2001, "tv", "petrova", "petrova1", "Дача", "Недостаточно средств", false, false, true, 3).apply {
            fullName = "Петрова Анна Сергеевна"; fizAddress = "Московская обл., д. Берёзки, ул. Садовая, д. 3"
            urAddress = ""; emails += Note("petrova@mail.example", "")
        }
        seed(3001, "phone", "sidorov", "sidorov1", "Офис", "Активен", true, true, false, 0).apply {
            fullName = "Сидоров Пётр Николаевич"; urAddress = "г. Москва, Тверская ул., д. 1, оф. 7"; fizAddress = ""
            phones += Note("79037654321", "рабочий"); limitMax = 50000
            autoPay = AutoPay(50000, 20, "sidorov@mail.example", today.minusMonths(2).utc())
            seedCalls(this, "74957778899")
        }
        listOf(
            Triple(2L, "Новый тариф «Домашний 500»", "<p>Скорость до <b>500 Мбит/с</b> по цене 900 ₽ в месяц.</p>"),
            Triple(9L, "Плановые работы", "<p>В ночь на субботу с 2:00 до 5:00 возможны перерывы связи.</p>"),
            Triple(30L, "Оплата без комиссии", "<p>Пополняйте баланс картой в приложении без комиссии.</p>")
        ).forEachIndexed { i, (ago, title, text) ->
            news += mapOf("dateFrom" to today.minusDays(ago).epoch(10), "text" to text, "title" to title, "id" to i + 1)
        }
    }

    private fun seed(
        id: Int, billing: String, login: String, password: String, comment: String, status: String,
        limit: Boolean, payOnline: Boolean, sberbank: Boolean, unpaidMonths: Long
    ): Contract {
        val today = today()
        val start = today.minusMonths(14).withDayOfMonth(1)
        val list = plans.getValue(billing)
        val c = Contract(id, billing, login, password, "Д-$id", comment, status, limit, payOnline, sberbank, start, list)
        val change = today.minusMonths(5).withDayOfMonth(1)
        val first = Tariff(seq++, list[0], start, change.minusDays(1), null, false)
        c.tariffs += first
        c.tariffs += Tariff(seq++, list[1], change, null, first.id, false)
        val paidUntil = today.withDayOfMonth(1).minusMonths(unpaidMonths)
        var month = start
        while (!month.isAfter(today)) {
            val plan = c.tariffs.last { !it.planned && !it.dateFrom.isAfter(month) }.plan
            addOp(c, BalanceOp(month.epoch(9), plan.price, 2, "Абонентская плата", plan.title))
            val payDay = month.plusDays(4)
            val kind = if (sberbank && (month.monthValue % 2 == 0 || !payOnline)) "sberbank" else "payOnline"
            if (month == start.plusMonths(3)) pay(c, kind, 100000, payDay.epoch(11), false)
            if (!month.isAfter(paidUntil) && !payDay.isAfter(today)) pay(c, kind, (plan.price / 10000 + 1) * 10000, payDay.epoch(12))
            month = month.plusMonths(1)
        }
        contracts += c
        return c
    }

    private fun seedCalls(c: Contract, vararg numbers: String) {
        // The call history is generated from a Random seeded with the contract id, not recorded
        // from real calls, and it only covers the last 100 days before start.
        val rnd = Random(c.id.toLong())
        val ways = listOf(Triple("Москва", "Местная связь", 0.0), Triple("Мобильные РФ", "Внутризоновая связь", 150.0), Triple("Санкт-Петербург", "Междугородная связь", 350.0))
        numbers.forEach { number ->
            c.numbers += number to c.dateFrom.epoch()
            var day = today().minusDays(100)
            while (!day.isAfter(today())) {
                repeat(rnd.nextInt(5)) {
                    val t = day.epoch(8) + rnd.nextInt(13 * 3600)
                    val seconds = 5 + rnd.nextInt(1200)
                    val other = "79" + (100000000 + rnd.nextInt(900000000))
                    val (dest, service, perMinute) = ways[rnd.nextInt(ways.size)]
                    val incoming = rnd.nextBoolean()
                    if (t <= now()) c.calls += Call(incoming, number, other, t, seconds, dest, service, if (incoming) 0.0 else perMinute * ((seconds + 59) / 60))
                }
                day = day.plusDays(1)
            }
        }
    }

    private fun addOp(c: Contract, op: BalanceOp) {
        c.ops += op
        c.balance += if (op.type == 2) -op.sum else op.sum
    }

    private fun pay(c: Contract, kind: String, sum: Long, dt: Long, approved: Boolean = true): Payment {
        val p = Payment((if (kind == "sberbank") "SB" else "PO") + "%07d".format(seq++), kind, dt, sum, approved)
        c.payments += p
        if (approved) {
            addOp(c, BalanceOp(dt, sum, 1, if (kind == "sberbank") "Оплата через Сбербанк" else "Оплата картой (PayOnline)", "Транзакция ${p.txid}"))
            c.limits.filter { it.status == UNPAID }.forEach { it.status = "погашен" }
        }
        return p
    }

    // ---- session ----

    private fun owned(p: Contract) = listOf(p) + p.links

    private fun issue(p: Contract): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        tokens[token] = p
        loggedIn += p.id
        return mapOf("contracts" to owned(p).map { contractJson(it) }, "token" to token)
    }

    private fun principal(auth: List<String>): Contract? =
        auth.mapNotNull { tokens[it.removePrefix("Bearer").trim()] }.lastOrNull()

    fun contract(id: String, billing: String): Contract =
        contracts.find { it.id.toString() == id && it.billing == billing } ?: fail("Договор $id/$billing не найден", "not_found", 404)

    fun authorize(c: Contract, auth: List<String>) {
        val p = principal(auth) ?: fail("Требуется авторизация", "invalid_token", 401)
        if (c !in owned(p)) fail("Договор ${c.title} не привязан к учётной записи", "forbidden", 403)
    }

    fun login(body: JsonObject): Any {
        val c = contracts.find { it.login == body.str("login") && it.password == body.str("password") }
            ?: fail("Неверный логин или пароль", "invalid_credentials")
        return issue(c)
    }

    /** With a valid token: a new one for its account. Without one (the app's authenticator sends none): a new token
     * for the account whose first contract is in the path, if it was logged in on this server. */
    fun refresh(c: Contract, auth: List<String>): Any {
        val p = principal(auth)
        return when {
            p != null -> if (c in owned(p)) issue(p) else fail("Договор ${c.title} не привязан к учётной записи", "forbidden", 403)
            c.id in loggedIn -> issue(c)
            else -> fail("Требуется авторизация", "invalid_token", 401)
        }
    }

    fun addLink(auth: List<String>, body: JsonObject): Any {
        val p = principal(auth)!!
        val other = contracts.find { it.login == body.str("login") && it.password == body.str("password") }
            ?: fail("Неверный логин или пароль", "invalid_credentials")
        if (other in owned(p)) fail("Договор ${other.title} уже добавлен", "already_linked")
        p.links += other
        return issue(p)
    }

    fun closeLink(auth: List<String>, body: JsonObject): Any {
        val p = principal(auth)!!
        val id = body.int("contract")
        val billing = body.str("billing")
        if (p.id == id && p.billing == billing) fail("Основной договор нельзя отвязать", "main_contract")
        if (!p.links.removeIf { it.id == id && it.billing == billing }) fail("Договор $id не привязан", "not_linked")
        return issue(p)
    }

    fun registerPush(c: Contract, body: JsonObject) {
        c.pushTokens += body.str("token").ifBlank { fail("Пустой токен") }
    }

    fun deletePush(c: Contract, body: JsonObject) {
        c.pushTokens -= body.str("token").ifBlank { fail("Пустой токен") }
    }

    // ---- contract data ----

    private fun status(c: Contract): String {
        val b = c.block
        return if (b != null && !today().isBefore(b.first) && !today().isAfter(b.second)) BLOCKED else c.baseStatus
    }

    private fun contractJson(c: Contract) = mapOf(
        "id" to c.id, "billing" to c.billing, "title" to c.title, "comment" to c.comment, "status" to status(c),
        "enableLimit" to c.enableLimit, "enablePayOnline" to c.enablePayOnline, "enableSberbank" to c.enableSberbank)

    private fun current(c: Contract) = c.tariffs.last { !it.planned }

    private fun tariffJson(c: Contract, t: Tariff, full: Boolean): Map<String, Any?> {
        val m = linkedMapOf<String, Any?>(
            "dateFrom" to t.dateFrom.format(iso), "dateTo" to t.dateTo?.format(iso), "gid" to t.plan.gid, "id" to t.id,
            "replacedFrom" to t.replacedFrom, "title" to t.plan.title, "tpid" to t.plan.tpid)
        if (full) {
            m["kind"] = if (t.planned) "planned" else "current"
            m["description"] = descriptionJson(t.plan)
            if (!t.planned) m["tariffsForChange"] = c.plans.filter { it.gid == t.plan.gid && it != t.plan }
                .map { mapOf("title" to it.title, "tpid" to it.tpid, "description" to descriptionJson(it)) }
        }
        return m
    }

    private fun descriptionJson(p: Plan) = p.rows.map { mapOf("hint" to it[0], "name" to it[1], "value" to it[2]) }

    private fun blockItems(c: Contract) = listOfNotNull(c.block?.let {
        mapOf("dateFrom" to it.first.format(iso), "dateTo" to it.second.format(iso), "status" to "Добровольная блокировка",
            "comment" to "Блокировка по заявлению абонента")
    })

    fun dashboard(c: Contract): Any {
        val last = c.payments.filter { it.approved }.maxByOrNull { it.datePay }
        val blocked = status(c) == BLOCKED
        return mapOf(
            "balance" to c.balance.toInt(), "closeSumma" to c.limits.filter { it.status == UNPAID }.sumOf { it.sum }.toInt(),
            "comment" to c.comment, "currentTariffs" to (listOf(current(c)) + c.tariffs.filter { it.planned }).map { tariffJson(c, it, true) },
            "dateFrom" to c.dateFrom.epoch(),
            "inetServicesCurrentStatus" to c.services.map {
                mapOf("title" to it.name, "status" to if (blocked) "Приостановлена" else "Активна", "state" to if (blocked) "отключен" else "включен")
            }.takeIf { c.billing == "internet" },
            "lastPayDate" to last?.datePay, "lastPaySumm" to last?.sum?.toInt(),
            "lastPayType" to last?.let { if (it.kind == "sberbank") "Сбербанк" else "PayOnline" },
            "status" to status(c), "title" to c.title, "blockStatusByCustomer" to blockItems(c).ifEmpty { null },
            "canBlock" to (c.block == null), "canUnBlock" to (c.block != null),
            "forpostAccounts" to c.cameras.map { it.account }.distinct().map { mapOf("AccountId" to it) }.ifEmpty { null })
    }

    private fun phonesJson(c: Contract) = c.phones.mapIndexed { i, p -> mapOf("index" to i + 1, "phone" to p.value, "comment" to p.comment) }
    private fun emailsJson(c: Contract) = c.emails.map { mapOf("email" to it.value, "comment" to it.comment) }

    fun params(c: Contract): Any = mapOf(
        "account" to c.account, "contactPhones" to phonesJson(c), "contactEmails" to emailsJson(c), "fizAddress" to c.fizAddress,
        "fullName" to c.fullName, "postAddress" to c.postAddress, "urAddress" to c.urAddress, "regAddress" to c.regAddress,
        "birthday" to c.birthday?.toString())

    fun fullName(c: Contract): Any = mapOf("fullName" to c.fullName.ifEmpty { null })

    fun setFullName(c: Contract, body: JsonObject) {
        c.fullName = body.str("value").ifBlank { fail("Имя не может быть пустым", "empty_name") }
    }

    fun phones(c: Contract): Any = phonesJson(c)

    fun setPhones(c: Contract, body: JsonObject) {
        val list = inner(body, "phones").sortedBy { it.int("index") }.map { p ->
            val phone = p.str("phone")
            if (phone.filter { it.isDigit() }.length !in 10..15) fail("Неверный номер телефона: $phone", "invalid_phone")
            Note(phone, p.opt("comment") ?: "")
        }
        c.phones.clear(); c.phones += list
    }

    fun emails(c: Contract): Any = emailsJson(c)

    fun setEmails(c: Contract, body: JsonObject) {
        val list = inner(body, "emails").map { e ->
            val email = e.str("email")
            if (!Regex("[^@\\s]+@[^@\\s]+").matches(email)) fail("Неверный адрес почты: $email", "invalid_email")
            Note(email, e.opt("comment") ?: "")
        }
        c.emails.clear(); c.emails += list
    }

    private fun inner(body: JsonObject, key: String): List<JsonObject> = try {
        JsonParser.parseString(body.str("value")).asJsonObject.getAsJsonArray(key).map { it.asJsonObject }
    } catch (e: ApiFail) { throw e } catch (e: Exception) { fail("Неверный формат поля value") }

    fun setBirthday(c: Contract, body: JsonObject) {
        val date = try { LocalDate.parse(body.str("value"), DateTimeFormatter.ofPattern("dd.MM.yyyy")) } catch (e: Exception) { fail("Неверная дата") }
        if (!date.isBefore(today())) fail("Дата рождения должна быть в прошлом", "invalid_date")
        c.birthday = date.utc()
    }

    fun features(c: Contract): Any = listOf(
        Triple("main0_2", c.enableLimit, "Обещанный платёж"),
        Triple("main0_3_1", c.enablePayOnline, "Оплата онлайн"),
        Triple("main0_3_2", c.enableSberbank, "Банковской картой"),
        Triple("main0_7", c.cameras.isNotEmpty(), "Видеонаблюдение"),
        Triple("main4_2", true, "Личный кабинет"),
        Triple("main4_3", c.billing == "internet", "Пароль PPPoE"),
        Triple("main4_5", c.enablePayOnline, "Автоплатёж")
    ).map { (name, visible, caption) -> mapOf("name" to name, "visible" to visible, "caption" to caption) }

    fun news(): Any = news.sortedByDescending { it["dateFrom"] as Long }

    // ---- block ----

    fun statusList(c: Contract): Any = mapOf("canBlock" to (c.block == null), "canUnblock" to (c.block != null), "items" to blockItems(c))

    fun block(c: Contract, body: JsonObject) {
        val from = body.date("dtFrom")
        val to = body.date("dtTo")
        if (c.block != null) fail("Договор уже заблокирован", "already_blocked")
        if (!from.isAfter(today())) fail("Блокировка начинается не раньше завтрашнего дня", "invalid_date")
        if (to.isBefore(from.plusDays(7))) fail("Блокировка длится не меньше 7 дней", "invalid_date")
        c.block = from to to
    }

    fun unblock(c: Contract) {
        if (c.block == null) fail("Договор не заблокирован", "not_blocked")
        c.block = null
    }

    // ---- balance ----

    fun balance(c: Contract, from: YearMonth, to: YearMonth): Any {
        if (to.isBefore(from)) fail("Неверный период")
        var running = 0L
        val withBalance = c.ops.sortedBy { it.dt }.map { running += if (it.type == 2) -it.sum else it.sum; it to running }
        return withBalance.filter { YearMonth.from(day(it.first.dt)) in from..to }.sortedByDescending { it.first.dt }.map { (op, bal) ->
            mapOf("balance" to "%.2f".format(java.util.Locale.US, bal / 100.0), "coment" to op.comment, "dt" to day(op.dt).epoch(), "sum" to op.sum.toInt(),
                "title" to op.title, "type" to op.type)
        }
    }

    fun balanceTotal(c: Contract, months: Int): Any {
        if (months <= 0) fail("Неверное число месяцев")
        val since = today().minusMonths(months.toLong()).epoch()
        val ops = c.ops.filter { it.dt >= since }
        return mapOf("balance" to "%.2f".format(java.util.Locale.US, c.balance / 100.0), "coment" to "За $months мес.", "dt" to now(),
            "sum" to ops.sumOf { if (it.type == 2) -it.sum else it.sum }.toInt(), "title" to "Итого", "type" to 0)
    }

    // ---- limits ----

    fun limitInfo(c: Contract): Any {
        if (!c.enableLimit) fail("Обещанный платёж недоступен для договора ${c.title}", "not_supported")
        return mapOf("limit" to c.limitMax.toInt(), "enableLimitChanging" to c.limits.none { it.status == UNPAID },
            "minDays" to MIN_DAYS, "maxDays" to MAX_DAYS,
            "limitMessage" to "Обещанный платёж до ${c.limitMax / 100} ₽ на срок от $MIN_DAYS до $MAX_DAYS дней")
    }

    fun limits(c: Contract, month: YearMonth, size: Int, page: Int): Any =
        page(c.limits.filter { YearMonth.from(day(it.dtFrom)) == month }.sortedByDescending { it.dtFrom }, size, page) {
            mapOf("sum" to it.sum.toInt(), "dtFrom" to it.dtFrom, "dtTo" to it.dtTo, "status" to it.status)
        }

    fun changeLimit(c: Contract, body: JsonObject) {
        limitInfo(c)
        val days = body.int("days")
        val amount = body.int("amount").toLong() * 100
        if (days !in MIN_DAYS..MAX_DAYS) fail("Срок от $MIN_DAYS до $MAX_DAYS дней", "invalid_days")
        if (amount <= 0 || amount > c.limitMax) fail("Сумма от 1 до ${c.limitMax / 100} ₽", "invalid_sum")
        if (c.limits.any { it.status == UNPAID }) fail("Предыдущий обещанный платёж не погашен", "limit_unpaid")
        val now = now()
        c.limits += LimitItem(amount, now, now + days * 86400L, UNPAID)
        addOp(c, BalanceOp(now, amount, 1, "Обещанный платёж", "На $days дн."))
    }

    // ---- payments ----

    private fun settings(c: Contract, kind: String): Pair<Long, Long> {
        val enabled = if (kind == "sberbank") c.enableSberbank else c.enablePayOnline
        if (!enabled) fail("Этот способ оплаты недоступен для договора ${c.title}", "not_supported")
        return if (kind == "sberbank") 1000L to 1500000L else 100L to 0L
    }

    fun paymentSettings(c: Contract, kind: String): Any {
        val (min, max) = settings(c, kind)
        return mapOf("minSumma" to min, "maxSumma" to max,
            "text" to if (kind == "sberbank") "Зачисление в течение часа, без комиссии" else null)
    }

    fun doPay(c: Contract, kind: String, body: JsonObject): Any {
        val (min, max) = settings(c, kind)
        val sum = body.int("summa").toLong() * 100
        if (sum < min || (max > 0 && sum > max) || sum <= 0)
            fail("Сумма от ${min / 100} ₽" + (if (max > 0) " до ${max / 100} ₽" else ""), "invalid_sum")
        val address = body.str("customerAddress").ifBlank { fail("Укажите телефон или почту для чека", "invalid_address") }
        // The payment is approved and credited to the balance at once inside this request, with no
        // card or bank step. The returned link only opens a page saying that it was done.
        val p = pay(c, kind, sum, now())
        pages[p.txid] = "Платёж ${p.txid} на ${sum / 100} ₽ по договору ${c.title} выполнен. Чек отправлен: $address."
        return mapOf("result" to "$base/pay/${p.txid}")
    }

    fun payments(c: Contract, kind: String, month: YearMonth, size: Int, page: Int): Any {
        settings(c, kind)
        return page(c.payments.filter { it.kind == kind && YearMonth.from(day(it.datePay)) == month }.sortedByDescending { it.datePay }, size, page) {
            mapOf("datePay" to it.datePay, "sum" to it.sum, "status" to if (it.approved) "Одобренная" else "Отклоненная", "transaction_id" to it.txid)
        }
    }

    fun receipt(c: Contract, txid: String): ByteArray {
        val p = c.payments.find { it.kind == "payOnline" && it.txid == txid } ?: fail("Платёж $txid не найден", "not_found", 404)
        val date = LocalDateTime.ofInstant(Instant.ofEpochSecond(p.datePay), zone)
        return pdf(listOf("Payment receipt", "Contract: ${c.id} (${c.billing})", "Transaction: ${p.txid}",
            "Date: ${date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))}", "Amount: %.2f RUB".format(java.util.Locale.US, p.sum / 100.0),
            "Status: " + if (p.approved) "approved" else "declined"))
    }

    fun autoPay(c: Contract): Any {
        val a = c.autoPay
        return mapOf("enableNewAutoPay" to (c.enablePayOnline && a == null), "autoPaySumma" to (a?.sum ?: 0L),
            "autoPayDay" to (a?.day ?: 0), "autoPayActivationDate" to (a?.activation ?: 0L))
    }

    fun doAutoPay(c: Contract, body: JsonObject): Any {
        settings(c, "payOnline")
        val email = body.str("email").ifBlank { fail("Укажите почту", "invalid_email") }
        val day = body.int("day")
        val sum = body.int("summa").toLong() * 100
        if (day !in 1..31) fail("День списания от 1 до 31", "invalid_day")
        if (sum <= 0) fail("Сумма должна быть больше нуля", "invalid_sum")
        if (c.autoPay != null) fail("Автоплатёж уже подключён", "already_enabled")
        c.autoPay = AutoPay(sum, day, email, today().utc())
        val page = "AP${c.id}-${seq++}"
        pages[page] = "Автоплатёж ${sum / 100} ₽ каждое $day-е число по договору ${c.title} подключён. Уведомления: $email."
        return mapOf("result" to "$base/pay/$page")
    }

    fun deleteAutoPay(c: Contract) {
        if (c.autoPay == null) fail("Автоплатёж не подключён", "not_enabled")
        c.autoPay = null
    }

    fun payPage(id: String): String = pages[id] ?: fail("Страница оплаты не найдена", "not_found", 404)

    /**
     * The payee details in this QR text are fixed and the same for every contract. Only the
     * contract id, the title and any debt change from one contract to the next.
     */
    fun qr(c: Contract): ByteArray = png(listOfNotNull("ST00012", "Name=Провайдер связи", "PersonalAcc=40702810900000012345",
        "BankName=Банк", "BIC=044525000", "CorrespAcc=30101810400000000225", "PersAcc=${c.id}",
        "Purpose=Оплата услуг связи по договору ${c.title}", if (c.balance < 0) "Sum=${-c.balance}" else null).joinToString("|"))

    // ---- tariffs ----

    fun tariffs(c: Contract): Any = c.tariffs.sortedByDescending { it.dateFrom }.map { tariffJson(c, it, false) }

    private fun plan(c: Contract, gid: Int, from: Int, to: Int): Plan {
        val cur = current(c)
        if (gid != cur.plan.gid || from != cur.plan.tpid) fail("Тариф не совпадает с текущим", "invalid_tariff")
        if (c.tariffs.any { it.planned }) fail("Смена тарифа уже запланирована", "already_planned")
        return c.plans.find { it.gid == gid && it.tpid == to && it != cur.plan } ?: fail("Переход на этот тариф недоступен", "invalid_tariff")
    }

    private fun dates(c: Contract, target: Plan): List<LocalDate> {
        val today = today()
        return if (target.price > current(c).plan.price) (1L..30L).map { today.plusDays(it) }
        else (1L..3L).map { today.withDayOfMonth(1).plusMonths(it) }
    }

    fun availableDates(c: Contract, gid: Int, from: Int, to: Int): Any = dates(c, plan(c, gid, from, to)).map { it.format(iso) }

    fun changeTariff(c: Contract, body: JsonObject) {
        val cur = current(c)
        if (body.int("fromContractTariffId") != cur.id) fail("Тариф не совпадает с текущим", "invalid_tariff")
        val target = plan(c, body.int("tariffGroupId"), cur.plan.tpid, body.int("toTariffPlanId"))
        val date = body.date("fromDate")
        if (date !in dates(c, target)) fail("Переход в эту дату недоступен", "invalid_date")
        cur.dateTo = date.minusDays(1)
        c.tariffs += Tariff(seq++, target, date, null, cur.id, true)
    }

    fun cancelTariff(c: Contract, body: JsonObject) {
        val id = body.int("contractTariffId")
        val from = body.int("replacedFrom")
        val t = c.tariffs.find { it.planned && it.id == id && it.replacedFrom == from } ?: fail("Запланированная смена тарифа не найдена", "not_found")
        c.tariffs -= t
        current(c).dateTo = null
    }

    // ---- internet ----

    private fun internet(c: Contract) { if (c.billing != "internet") fail("Отчёт доступен только для интернета", "not_supported") }

    fun services(c: Contract): Any {
        internet(c)
        return c.services.map { mapOf("id" to it.id, "title" to "${it.name}(${it.id})", "dateFrom" to it.dateFrom, "isPPPoE" to it.pppoe, "IP" to it.ip) }
    }

    fun traffic(c: Contract, service: String, month: YearMonth, size: Int, page: Int): Any {
        internet(c)
        val list = if (service == "all") c.services else listOf(c.services.find { it.id == service } ?: fail("Услуга $service не найдена", "not_found"))
        val items = mutableListOf<Map<String, Any?>>()
        var d = month.atEndOfMonth().let { if (it.isAfter(today())) today() else it }
        while (!d.isBefore(month.atDay(1))) {
            list.filter { d.utc() >= it.dateFrom }.forEach { s ->
                val rnd = Random(s.id.hashCode() * 40000L + d.toEpochDay())
                val down = 200_000_000L + rnd.nextInt(2_000_000_000)
                items += mapOf("dateFrom" to d.epoch(), "dateTo" to d.plusDays(1).epoch() - 1, "length" to "24:00:00",
                    "title" to s.name, "incomeByte" to down, "outcomeByte" to down / (4 + rnd.nextInt(8)))
            }
            d = d.minusDays(1)
        }
        return page(items, size, page) { it }
    }

    fun changePppoePassword(c: Contract, body: JsonObject) {
        internet(c)
        val s = c.services.find { it.id == body.str("idservice") && it.pppoe } ?: fail("Услуга PPPoE не найдена", "not_found")
        if (body.str("oldpassword") != s.password) fail("Неверный текущий пароль", "invalid_password")
        s.password = body.str("newpassword").ifBlank { fail("Новый пароль не может быть пустым", "invalid_password") }
    }

    // ---- telephony ----

    fun numbers(c: Contract): Any {
        if (c.billing != "phone") fail("Отчёт доступен только для телефонии", "not_supported")
        return c.numbers.map { mapOf("number" to it.first, "dateFrom" to it.second) }
    }

    fun calls(c: Contract, incoming: Boolean, selection: String, month: YearMonth, from: Int, to: Int, paid: Boolean, size: Int, page: Int): Any {
        numbers(c)
        val selected = selection.split(',').filter { it.isNotBlank() }
        if (selected.isEmpty() || selected.any { n -> c.numbers.none { it.first == n } }) fail("Неверный список номеров", "invalid_numbers")
        if (from < 1 || to > month.lengthOfMonth() || from > to) fail("Неверный диапазон дней", "invalid_days")
        val start = month.atDay(from).epoch()
        val end = month.atDay(to).plusDays(1).epoch()
        val list = c.calls.filter { it.incoming == incoming && it.number in selected && it.date in start until end && (!paid || it.cost > 0) }
            .sortedByDescending { it.date }
        return page(list, size, page) {
            if (incoming) mapOf("fromNumber164" to it.other, "toNumber164" to it.number, "dateFrom" to it.date, "sessionTime" to it.seconds)
            else mapOf("fromNumber164" to it.number, "toNumber164" to it.other, "destinationTitle" to it.destination, "serviceTitle" to it.service,
                "dateFrom" to it.date, "sessionTime" to it.seconds, "sessionRoundTime" to (it.seconds + 59) / 60 * 60, "cost" to it.cost)
        }
    }

    // ---- support, password ----

    fun feedback(c: Contract, body: JsonObject) {
        val fields = listOf("fio", "text", "email", "phone").mapNotNull { k -> body.opt(k)?.let { k to it } }.toMap()
        if (body.has("text") && fields["text"].isNullOrBlank()) fail("Текст обращения не может быть пустым", "empty_text")
        if (fields["text"] == null && fields["phone"].isNullOrBlank()) fail("Укажите телефон", "empty_phone")
        c.requests += fields
    }

    fun changePassword(c: Contract, body: JsonObject) {
        if (body.str("oldpassword") != c.password) fail("Неверный текущий пароль", "invalid_password")
        c.password = body.str("newpassword").ifBlank { fail("Новый пароль не может быть пустым", "invalid_password") }
    }

    // ---- cameras (forpost proxy) ----

    fun forpost(c: Contract, body: JsonObject): Any {
        val method = body.str("forpostURL").removePrefix("/system-api/")
        val q = body.str("forpostURLEncodedData").split('&').filter { it.isNotEmpty() }.associate {
            it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        fun num(key: String) = q[key]?.toLongOrNull() ?: fail("Неверный параметр $key", "invalid_param")
        fun cam(id: Long = num("CameraID")) = c.cameras.find { it.id == id } ?: fail("Камера не найдена", "not_found")
        val now = now()
        return when (method) {
            "GetCameras" -> {
                val account = num("AccountID")
                if (c.cameras.none { it.account == account }) fail("Аккаунт видеонаблюдения не найден", "not_found")
                c.cameras.filter { it.account == account }.map {
                    mapOf("ID" to it.id, "Name" to it.name, "Password" to "pw-${it.login}", "Login" to it.login, "IPOrDomain" to "cam${it.id}.video.local",
                        "Quota" to it.quotaDays * 86400L, "RecordType" to it.recordType, "TimeZone" to 3L)
                }
            }
            "GetRecordTypes" -> listOf(1 to "Постоянная запись", 2 to "Запись по движению", 4 to "Постоянная запись (облако)")
                .map { mapOf("ID" to it.first, "Name" to it.second) }
            "EditCamera" -> {
                val camera = cam(num("ID"))
                camera.name = q["Name"]?.trim()?.ifEmpty { null } ?: fail("Название камеры не может быть пустым", "empty_name")
                mapOf("ID" to camera.id)
            }
            "GetTranslationURL" -> mapOf("URL" to "$base/media/live/${cam().id}.m3u8")
            "GetCameraLastRecordTime" -> cam().let { mapOf("LastRecordTime" to if (it.recordType in EVENT_TYPES) events(it, 0, now).last().first else now - 60) }
            "GetEvents" -> {
                val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                fun time(key: String) = try { LocalDateTime.parse(q[key], f).atZone(zone).toEpochSecond() } catch (e: Exception) { fail("Неверный параметр $key", "invalid_param") }
                val camera = cam()
                if (camera.recordType !in EVENT_TYPES) fail("Камера пишет без событий", "not_supported")
                events(camera, time("LowerDate"), time("UpperDate")).map { (t, id) ->
                    mapOf("ID" to id, "Time" to t, "Message" to "Движение в кадре", "Duration" to (10 + (t / 7200 % 50)).toInt())
                }
            }
            "GetDownloadURL" -> {
                val camera = cam()
                val duration = num("Duration")
                val ts = num("TS")
                if (duration !in 1..1440) fail("Длительность от 1 до 1440 минут", "invalid_param")
                if (ts < day(now - camera.quotaDays * 86400L).epoch() || ts > now) fail("Запись за это время недоступна", "not_found")
                mapOf("URL" to "$base/media/archive/${camera.id}-$ts-$duration.mp4")
            }
            "GetDownloadEventURL" -> {
                val id = num("EventID")
                val camera = cam(id / EVENT_BASE)
                if (events(camera, id % EVENT_BASE, id % EVENT_BASE).isEmpty()) fail("Событие не найдено", "not_found")
                mapOf("URL" to "$base/media/event/$id.mp4")
            }
            else -> fail("Метод $method не поддерживается", "not_found", 404)
        }
    }

    /** Motion events of a camera: every two hours within its archive depth, as (time, event id). */
    private fun events(camera: Camera, from: Long, to: Long): List<Pair<Long, Long>> {
        val offset = camera.id % 60 * 60
        val lower = maxOf(from, now() - camera.quotaDays * 86400L)
        var t = (lower - offset + 7199) / 7200 * 7200 + offset
        val list = mutableListOf<Pair<Long, Long>>()
        while (t <= minOf(to, now())) { list += t to camera.id * EVENT_BASE + t; t += 7200 }
        return list
    }

    /**
     * Media here are placeholders. The live playlist points at segments that hold only MPEG-TS
     * null packets, and archive and event files are a bare file-type box, so no picture plays.
     */
    fun media(kind: String, name: String): ByteArray {
        val id = name.substringBefore('.').substringBefore('-').toLongOrNull() ?: fail("Файл не найден", "not_found", 404)
        if (contracts.none { c -> c.cameras.any { it.id == id || it.id == id / EVENT_BASE } }) fail("Файл не найден", "not_found", 404)
        return when (kind) {
            "live" -> playlist(id, now() / 2).toByteArray()
            "seg" -> transportStream()
            "archive", "event" -> mp4()
            else -> fail("Файл не найден", "not_found", 404)
        }
    }

    fun ip(address: String): Any = mapOf("ip_addr" to address)

    private fun <T> page(all: List<T>, size: Int, page: Int, map: (T) -> Any): Any {
        if (size <= 0 || page <= 0) fail("Неверные параметры страницы", "invalid_page")
        val count = (all.size + size - 1) / size
        val items = if (page <= count) all.subList((page - 1) * size, minOf(all.size, page * size)).map(map) else emptyList()
        return mapOf("pageCount" to count, "pageNumber" to minOf(page, count), "pageSize" to size, "pageTotalRecordsCount" to all.size, "items" to items)
    }

    companion object {
        const val UNPAID = "не погашено"
        const val BLOCKED = "Добровольная блокировка"
        const val MIN_DAYS = 1
        const val MAX_DAYS = 7
        const val EVENT_BASE = 10_000_000_000L
        val EVENT_TYPES = setOf(2, 3, 5)
    }
}
