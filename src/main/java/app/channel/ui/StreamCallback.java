/*
 * Zero-argument callback that passes its stored stream to a one-argument callback when invoked.
 * The action code matters only for codes 4, 5, 6 and 16, which skip the call when the stream is
 * null. Every other code, including values outside 0 to 19, invokes the callback with the stream
 * even if it is null.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;

public final class StreamCallback implements t9.a_2
{
    /**
     * May be null; whether a null reaches callback depends on the action code.
     */
    public final Stream stream;
    public final t9.c_2 callback;
    public final int action;

    public StreamCallback(Stream stream, t9.c_2 callback, int action)
    {
        this.action = action;
        this.stream = stream;
        this.callback = callback;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order builds an equivalent instance.
     */
    public StreamCallback(t9.c_2 callback, Stream stream, int action)
    {
        this.action = action;
        this.callback = callback;
        this.stream = stream;
    }

    @Override
    public final Object invoke()
    {
        switch (this.action)
        {
            case 0:
                this.callback.invoke(this.stream);
                break;
            case 1:
                this.callback.invoke(this.stream);
                break;
            case 2:
                this.callback.invoke(this.stream);
                break;
            case 3:
                this.callback.invoke(this.stream);
                break;
            case 4:
            {
                // Reading the field into a local before the null check keeps the checked value and
                // the passed value the same.
                final Stream stream4 = this.stream;
                // A null stream makes this case a no-op that still returns e9.b0_2.a.
                if (stream4 != null)
                {
                    final t9.c_2 callback4 = this.callback;
                    callback4.invoke(stream4);
                }
                break;
            }
            case 5:
            {
                final Stream stream5 = this.stream;
                if (stream5 != null)
                {
                    final t9.c_2 callback5 = this.callback;
                    callback5.invoke(stream5);
                }
                break;
            }
            case 6:
            {
                final Stream stream6 = this.stream;
                if (stream6 != null)
                {
                    final t9.c_2 callback6 = this.callback;
                    callback6.invoke(stream6);
                }
                break;
            }
            case 7:
                this.callback.invoke(this.stream);
                break;
            case 8:
                this.callback.invoke(this.stream);
                break;
            case 9:
                this.callback.invoke(this.stream);
                break;
            case 10:
                this.callback.invoke(this.stream);
                break;
            case 11:
                this.callback.invoke(this.stream);
                break;
            case 12:
                this.callback.invoke(this.stream);
                break;
            case 13:
                this.callback.invoke(this.stream);
                break;
            case 14:
                this.callback.invoke(this.stream);
                break;
            case 15:
                this.callback.invoke(this.stream);
                break;
            case 16:
            {
                // Code 16 is the fourth and last code that has the null guard.
                final Stream stream7 = this.stream;
                if (stream7 != null)
                {
                    final t9.c_2 callback7 = this.callback;
                    callback7.invoke(stream7);
                }
                break;
            }
            case 17:
                this.callback.invoke(this.stream);
                break;
            case 18:
                this.callback.invoke(this.stream);
                break;
            case 19:
                this.callback.invoke(this.stream);
                break;
            // Values outside 0 to 19 land here and behave like the unguarded codes.
            default:
            {
                final t9.c_2 callback8 = this.callback;
                callback8.invoke(this.stream);
                break;
            }
        }
        return e9.b0_2.a;
    }
}
