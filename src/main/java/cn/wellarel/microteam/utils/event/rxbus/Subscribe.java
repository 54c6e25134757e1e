package cn.wellarel.microteam.utils.event.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @describe：自定义注解类
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * @return 消息接受的类型
     */
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;

    /**
     * @return 消息code
     */
    String code() default "-1";
}
