package cn.wellarel.microteam.model.team.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 一个注入的构造函数或者一个生产者方法用@PerActivity来注解，注解请求Activity的实例并且任何View引用
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerActivity {
}
