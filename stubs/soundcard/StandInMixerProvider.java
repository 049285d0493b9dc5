/*
 * Stand-in für eine Soundkarte, nur für die Tests und den Start aus der README:
 * Maschinen ohne Soundkarte haben keinen Clip. Dieser MixerProvider bietet einen
 * Mixer an, dessen Clip nichts hörbar abspielt, aber nach start() so lange aktiv
 * ist, wie der Ton dauert. Er dient nur, wenn kein anderer Mixer einen Clip hat.
 */
package soundcard;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class StandInMixerProvider extends MixerProvider {
    private static final Mixer.Info INFO =
        new Mixer.Info("Stand-in", "stubs", "Stand-in für eine Soundkarte", "1") { };

    private final Mixer mixer = proxy(Mixer.class, (p, m, a) -> switch (m.getName()) {
        case "getMixerInfo" -> INFO;
        case "isLineSupported" -> Clip.class.isAssignableFrom(((Line.Info) a[0]).getLineClass())
                                  && !andererMixer((Line.Info) a[0]);
        case "getMaxLines" -> AudioSystem.NOT_SPECIFIED;
        case "getLine" -> proxy(Clip.class, new Klang());
        default -> null;
    });

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info != INFO)
            throw new IllegalArgumentException("Unbekannter Mixer: " + info);
        return mixer;
    }

    /** Hat ein anderer Mixer, etwa eine echte Soundkarte, diese Leitung? */
    private static boolean andererMixer(Line.Info info) {
        for (Mixer.Info i : AudioSystem.getMixerInfo())
            if (i != INFO && AudioSystem.getMixer(i).isLineSupported(info))
                return true;
        return false;
    }

    /** Der Clip: nimmt den Ton in open() und ist nach start() so lange aktiv,
     * wie die übrigen Frames bei seiner Frame-Rate dauern.
     */
    private static class Klang implements InvocationHandler {
        private long frames, position, ende;
        private float rate;

        @Override
        public Object invoke(Object p, java.lang.reflect.Method m, Object[] a) throws Exception {
            switch (m.getName()) {
                case "open":
                    AudioInputStream stream = (AudioInputStream) a[0];
                    AudioFormat format = stream.getFormat();
                    frames = stream.readAllBytes().length / format.getFrameSize();
                    rate = format.getFrameRate();
                    return null;
                case "setFramePosition":
                    position = (Integer) a[0];
                    return null;
                case "start":
                    // Unlike a real Clip, this one plays nothing, and the position jumps to the
                    // end at once. Only isActive stays true for the time the remaining frames
                    // take; for example, 22050 frames at 44100 Hz give 0.5 s.
                    ende = System.nanoTime() + (long) ((frames - position) / rate * 1e9);
                    position = frames;
                    return null;
                case "isActive":
                    return System.nanoTime() < ende;
                default:
                    return null;
            }
        }
    }

    private static <T> T proxy(Class<T> typ, InvocationHandler h) {
        return typ.cast(Proxy.newProxyInstance(StandInMixerProvider.class.getClassLoader(),
            new Class<?>[] {typ}, (p, m, a) -> switch (m.getName()) {
                case "equals" -> p == a[0];
                case "hashCode" -> System.identityHashCode(p);
                case "toString" -> "Stand-in " + typ.getSimpleName();
                default -> h.invoke(p, m, a);
            }));
    }
}
