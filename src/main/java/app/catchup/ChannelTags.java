/*
 * Holds one shared public static list built from seven string literals.
 */
package app.catchup;

import java.util.List;

public abstract class ChannelTags {

    public static final List tags = f9.m_2.n0(new String[]{"", "", "", "", "", "", ""});
}
