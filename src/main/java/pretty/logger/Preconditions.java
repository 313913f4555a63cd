/*
 * Null check that throws NullPointerException or else returns its argument, so callers can check
 * and use a value in one expression.
 */
package pretty.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class Preconditions {

    /**
     * 校验参数是否为空
     * @param object 待校验的参数
     * @return T 当且仅当T为非空有效
     */
    @NonNull
    static <T> T requireNonNull(@Nullable T object){
        if (object == null){
            // Thrown without a message.
            throw new NullPointerException();
        }
        return object;
    }

}
