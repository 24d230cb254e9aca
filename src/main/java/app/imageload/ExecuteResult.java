/*
 * Immutable value that pairs an image with a sampled flag, a data source and an optional
 * disk-cache key; equals, hashCode and toString all cover the same four fields.
 */
package app.imageload;

public final class ExecuteResult {
    public final z5.j_2 image;
    public final boolean isSampled;
    public final c6.h_2 dataSource;
    public final String diskCacheKey;

    public ExecuteResult(z5.j_2 image, boolean isSampled, c6.h_2 dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult executeResult = (ExecuteResult) other;
        // dataSource is compared with ==, by identity, while image and diskCacheKey go through
        // u9.j_2.a.
        return u9.j_2.a(this.image, executeResult.image) && this.isSampled == executeResult.isSampled && this.dataSource == executeResult.dataSource && u9.j_2.a(this.diskCacheKey, executeResult.diskCacheKey);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order image, isSampled, dataSource, diskCacheKey with multiplier
        // 31; true maps to 1231 and false to 1237, and a null key adds 0. Only diskCacheKey is
        // null-checked, so a null image or dataSource throws NullPointerException here.
        int hashCode = ((this.dataSource.hashCode() + (((this.image.hashCode() * 31) + (this.isSampled ? 1231 : 1237)) * 31)) * 31) + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", diskCacheKey=");
        return m0.i_2.u(sb, this.diskCacheKey, ')');
    }
}
