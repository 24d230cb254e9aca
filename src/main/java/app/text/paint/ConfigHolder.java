/*
 * Builds one shared ResultMapper when the class loads. It gets a cache only when
 * VersionCheck.isEnabled returns true; otherwise cache is null.
 */
package app.text.paint;

import mapping.ResultMapper;

import version.VersionCheck;

public final class ConfigHolder {

    public static final ResultMapper defaultConfig;

    static {
        ResultMapper config = new ResultMapper(28, false);
        config.cache = VersionCheck.isEnabled() ? config.createCache() : null;
        defaultConfig = config;
    }
}
