package app.playlist3

import org.junit.Assert.assertEquals
import org.junit.Test

class XmltvUrlBuilderTest {
    @Test fun xtreamGuideUrlIsBuiltFromTheCredentials() {
        assertEquals("http://h:8080/xmltv.php?username=u&password=p", XmltvUrlBuilder.buildXmltvUrl("http://h:8080//", "u", "p"))
        assertEquals(null, XmltvUrlBuilder.buildXmltvUrl(" ", "u", "p"))
    }

    @Test fun storedUrlWinsUnlessItIsAnOldGeneratedOne() {
        val gen = "http://h/xmltv.php?username=u&password=new"
        assertEquals("http://epg.example/guide.xml", XmltvUrlBuilder.resolveEpgUrl(" http://epg.example/guide.xml ", "http://h", "u", "new", "", true))
        // A stored URL generated with an old password is rebuilt with the current one.
        assertEquals(gen, XmltvUrlBuilder.resolveEpgUrl("http://h/xmltv.php?username=u&password=old", "http://h", "u", "new", "", true))
        assertEquals("http://default/epg", XmltvUrlBuilder.resolveEpgUrl("", "http://h", "u", "new", " http://default/epg", false))
    }
}
