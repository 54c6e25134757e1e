package cn.wellarel.microteam.model.team.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 一个用@PerFragment注解一个注入的构造函数来指定或者一个生产者方法，它将返回请求被调用的fragment和任何View
 * 有效的依赖关系图可能很大，而实例超出了他们创建者的作用域是不行的实例需要被创建给单独创建他们作用域，一般
 * 依赖关系图会在视图和activity或者其他上下文有相同的声明周期的，这里fragment和它的父依赖关系是固定的
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerFragment {
}
