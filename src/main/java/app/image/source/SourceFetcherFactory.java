/*
 * Maps one image source object to an ImageUri through UriParsers, with the source type fixed by
 * the kind given at construction. fetch casts data to the type its kind expects, so an object of
 * another type throws ClassCastException. Only the resource-id case reads the context from the
 * request options.
 */
package app.image.source;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import app.image.request.RequestOptions;
import app.image.uri.ImageUri;
import app.image.uri.UriParsers;
import app.io.FilePath;

public final class SourceFetcherFactory {
    public final int kind;

    public SourceFetcherFactory(int i) {
        this.kind = i;
    }

    // kind selects the source type: Uri, File, path, resource id, or plain String.
    public final ImageUri fetch(Object data, RequestOptions mappingResult) {
        switch (this.kind) {
            case 0:
                return UriParsers.parseUri(((Uri) data).toString());
            case 1:
                return UriParsers.parsePath(((File) data).getPath());
            case 2:
                return UriParsers.parsePath(((FilePath) data).bytes.utf8());
            case 3:
                int i = ((Number) data).intValue();
                Context context = mappingResult.context;
                try {
                    // An id with no resource entry makes this lookup throw NotFoundException,
                    // which is caught below, so an unknown id gives null rather than a URI.
                    if (context.getResources().getResourceEntryName(i) == null) {
                        return null;
                    }
                    return UriParsers.parseUri("android.resource://" + context.getPackageName() + "/" + i);
                } catch (Resources.NotFoundException e) {
                    return null;
                }
            default:
                return UriParsers.parseUri((String) data);
        }
    }
}
