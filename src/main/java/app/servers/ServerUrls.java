/*
 * Builds the list of API base addresses from one fixed address followed by the default hosts.
 */
package app.servers;

import app.home.ui.AccountScreens;

import app.search2.o_2;

import f9.m_2;
import f9.n_2;
import f9.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ServerUrls {
    public static final List defaultHosts = m_2.n0(new String[]{"https://host-a.example", "https://panel.host-b.example"});

    /**
     * Each address passes through a chain of o_2 helper calls involving the '/' character and the
     * "/api" string. Any result for which o_2.z0 is true is dropped before q_2.w0 produces the
     * returned list.
     */
    public static List getApiUrls() {
        ArrayList allUrls = q_2.M0(AccountScreens.singletonList("https://host-b.example/api/"), defaultHosts);
        ArrayList arrayList = new ArrayList(n_2.s0(allUrls, 10));
        Iterator it = allUrls.iterator();
        while (it.hasNext()) {
            arrayList.add(o_2.W0(o_2.G0(o_2.W0(o_2.U0((String) it.next()).toString(), '/'), "/api"), '/'));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (!o_2.z0((String) next)) {
                arrayList2.add(next);
            }
        }
        return q_2.w0(arrayList2);
    }
}
