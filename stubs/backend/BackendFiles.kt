// Replacement of the app's REST backend (the provider's server is not served here): small helpers of BackendState
// and BackendServer - reading request JSON, and the files the server hands out (QR PNG, receipt PDF, payment page,
// camera media placeholders).
package backend

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.LocalDate
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

internal fun JsonObject.opt(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.str(key: String): String = opt(key) ?: fail("Не заполнено поле $key", "missing_field")

internal fun JsonObject.int(key: String): Int = try {
    get(key).asInt
} catch (e: Exception) {
    fail("Поле $key должно быть целым числом", "invalid_field")
}

internal fun JsonObject.date(key: String): LocalDate = try {
    LocalDate.parse(str(key))
} catch (e: java.time.format.DateTimeParseException) {
    fail("Поле $key должно быть датой yyyy-MM-dd", "invalid_field")
}

/** A grayscale PNG of the QR code (drawn by zxing) of [text], with the text itself in an iTXt chunk. */
internal fun png(text: String): ByteArray {
    val data = text.toByteArray(Charsets.UTF_8)
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    val scale = 4
    val side = matrix.width * scale
    val raw = ByteArrayOutputStream()
    for (y in 0 until side) {
        raw.write(0)
        for (x in 0 until side) raw.write(if (matrix.get(x / scale, y / scale)) 0 else 255)
    }
    val zipped = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    fun chunk(type: String, body: ByteArray) {
        val head = type.toByteArray(Charsets.US_ASCII)
        val crc = CRC32().apply { update(head); update(body) }
        out.write(ByteBuffer.allocate(4).putInt(body.size).array())
        out.write(head)
        out.write(body)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put(8).put(0).put(0).put(0).put(0).array())
    chunk("iTXt", "Description".toByteArray(Charsets.US_ASCII) + ByteArray(5) + data)
    chunk("IDAT", zipped.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

/** A one-page PDF showing [lines] (non-ASCII characters become '?'). */
internal fun pdf(lines: List<String>): ByteArray {
    val text = buildString {
        append("BT /F1 12 Tf 40 250 Td 18 TL\n")
        lines.forEach { line ->
            val safe = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
            append("(").append(safe.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n")
        }
        append("ET")
    }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 300] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.US_ASCII)
}

/** The page a payment link opens: tells what was done and leads back to the app's payment-success link. */
internal fun paymentPage(text: String) = """<!DOCTYPE html><html><head><meta charset="utf-8">
<meta http-equiv="refresh" content="2;url=$PAYMENT_SUCCESS"><title>Оплата</title></head>
<body><p>$text</p><p><a href="$PAYMENT_SUCCESS">Вернуться в приложение</a></p></body></html>"""

internal const val PAYMENT_SUCCESS = "iks://payment.sucess"

/** A live HLS playlist of a camera: two two-second segments numbered from [sequence]. */
internal fun playlist(camera: Long, sequence: Long) = buildString {
    append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:$sequence\n")
    for (i in sequence..sequence + 1) append("#EXTINF:2.0,\n/media/seg/$camera-$i.ts\n")
}

/** A placeholder MPEG-TS segment: null packets only. */
internal fun transportStream(): ByteArray = ByteArray(188 * 8) { i ->
    when (i % 188) { 0 -> 0x47; 1 -> 0x1F; 2 -> 0xFF.toByte().toInt(); 3 -> 0x10; else -> 0xFF.toByte().toInt() }.toByte()
}

/** A placeholder MP4: a file-type box only. */
internal fun mp4(): ByteArray = ByteBuffer.allocate(24).putInt(24).put("ftypisom".toByteArray()).putInt(0x200)
    .put("isommp41".toByteArray()).array()

internal fun mediaType(name: String) = when (name.substringAfterLast('.')) {
    "m3u8" -> "application/vnd.apple.mpegurl"
    "ts" -> "video/mp2t"
    else -> "video/mp4"
}
