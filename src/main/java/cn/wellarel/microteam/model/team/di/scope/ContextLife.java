/*
 * Declares a runtime-kept injection qualifier whose one string value defaults to "Application", so
 * that bindings of the same type can be told apart.
 */
package cn.wellarel.microteam.model.team.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 上下文访问注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ContextLife {
    String value() default "Application";
}
