/*
 * Immutable value for the ticket choice step, holding a ticket string, a situation, an optional
 * error number and a busy flag, with equality and hashing over all four.
 */
package app.city;

import app.account.Situation;

import u9.j_2;

public final class TicketChoice extends ChannelHolder {
    public final String ticket;
    public final Situation situation;
    public final Integer error;
    public final boolean busy;

    /**
     * The int i selects defaults: bit 4 discards num and leaves error null, and busy is true
     * unless bit 8 is set. Example: i = 0 keeps num and sets busy true, while i = 12 gives a null
     * error and busy false.
     */
    public TicketChoice(String str, Situation situation2, Integer num, int i) {
        j_2.f(situation2, "situation");
        Integer errorValue = (i & 4) != 0 ? null : num;
        boolean z = (i & 8) == 0;
        this.ticket = str;
        this.situation = situation2;
        this.error = errorValue;
        this.busy = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketChoice)) {
            return false;
        }
        TicketChoice ticketChoice = (TicketChoice) obj;
        if (!j_2.a(this.ticket, ticketChoice.ticket) || !j_2.a(this.situation, ticketChoice.situation) || !j_2.a(this.error, ticketChoice.error) || this.busy != ticketChoice.busy) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = (this.situation.hashCode() + (this.ticket.hashCode() * 31)) * 31;
        Integer num = this.error;
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.busy ? 1231 : 1237);
    }

    public final String toString() {
        return "Choix(ticket=" + this.ticket + ", situation=" + this.situation + ", erreur=" + this.error + ", occupe=" + this.busy + ")";
    }
}
