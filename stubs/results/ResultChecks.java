// Stands in for kotlin.ResultKt under the name results.ResultChecks.
package results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
