// Stand-in for Error Prone's ResultIgnorabilityUnspecified: a marker on methods whose result may be ignored;
// the served error_prone_annotations jars don't hold it.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;

@Documented
public @interface ResultIgnorabilityUnspecified {
}
