package cn.wellarel.microteam.model.team.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 一个注入的被@PerService注解的的构造函数或者生产者方法，注解请求Service实例和任何任何view的实例
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerService {
}
