// okhttp3.MediaType (its companion's type/subtype pattern as pattern); values made by util.IoExtensions.toMediaType.
package http;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class HttpBodyType extends ContentType {
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public HttpBodyType(MediaType mediaType) {
        super(mediaType);
    }
}
