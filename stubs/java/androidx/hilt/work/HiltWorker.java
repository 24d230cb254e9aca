// Stand-in for androidx.hilt:hilt-work, which no registry reachable here serves: the annotation that
// marks a worker built through Hilt. The project's own worker factories in app/di do the building.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
