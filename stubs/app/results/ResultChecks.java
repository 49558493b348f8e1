// Stands in for kotlin.ResultKt under the name app.results.ResultChecks.
package app.results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
