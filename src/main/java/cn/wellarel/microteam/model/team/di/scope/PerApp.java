package cn.wellarel.microteam.model.team.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * singleton
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PerApp {
}
