// Replacement-server part (stubs/server): the core API's business-card reading (Core_createOCRContact).
// The text of the uploaded card picture is read by the OCR engine Tesseract (Debian's tesseract-ocr,
// which .ci/run installs), run as a program; its lines become the contact's fields.
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CardOcr {
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final Pattern WEBSITE = Pattern.compile("(?i)(https?://)?www\\.[\\w-]+(\\.[\\w-]+)+\\S*");
    private static final Pattern PHONE = Pattern.compile("\\+?[\\d ()/.-]{7,}");

    private CardOcr() {
    }

    /** The lines of text on a picture (PNG or JPEG), top to bottom, blank lines left out. */
    static List<String> lines(byte[] picture) throws IOException {
        File file = File.createTempFile("card", ".img");
        try {
            Files.write(file.toPath(), picture);
            Process ocr = new ProcessBuilder("tesseract", file.getPath(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(ocr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!ocr.waitFor(60, TimeUnit.SECONDS) || ocr.exitValue() != 0) throw new IOException("tesseract failed on the card");
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) if (!line.isBlank()) lines.add(line.trim());
            return lines;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    /**
     * A Core_OCRContact from the card's lines: the e-mail address, website and phone numbers are
     * found by their form (a number on a line that names a mobile is a MOBILE one, else LANDLINE);
     * of the other lines, the first is the name (its last word the last name), the second the job
     * title and the third the organization.
     */
    static Map<String, Object> contact(List<String> lines) {
        String email = null, website = null;
        List<Object> phones = new ArrayList<>();
        List<String> rest = new ArrayList<>();
        for (String line : lines) {
            Matcher m;
            if (email == null && (m = EMAIL.matcher(line)).find()) email = m.group();
            else if (website == null && (m = WEBSITE.matcher(line)).find()) website = m.group();
            else if ((m = PHONE.matcher(line)).find() && m.group().replaceAll("\\D", "").length() >= 7) {
                String number = m.group().trim();
                boolean mobile = line.toLowerCase().matches(".*\\b(mobile|mob|cell)\\b.*");
                phones.add(Gql.obj("__typename", "Core_PhoneNumber", "type", mobile ? "MOBILE" : "LANDLINE", "number", number.replaceAll("[^\\d+]", ""),
                        "formattedNumber", number, "countryCode", null));
            } else rest.add(line);
        }
        String name = rest.isEmpty() ? "" : rest.get(0);
        int split = name.lastIndexOf(' ');
        return Gql.obj("__typename", "Core_OCRContact",
                "firstName", split < 0 ? name : name.substring(0, split), "lastName", split < 0 ? "" : name.substring(split + 1),
                "jobTitle", rest.size() > 1 ? rest.get(1) : null, "organization", rest.size() > 2 ? rest.get(2) : null,
                "email", email, "websiteUrl", website, "phoneNumbers", phones);
    }
}
