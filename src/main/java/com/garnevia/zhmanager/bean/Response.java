package com.garnevia.zhmanager.bean;

/**
 * 返回数据的公共父类
 */
public class Response {
}
