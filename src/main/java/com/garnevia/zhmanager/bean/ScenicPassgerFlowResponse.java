package com.garnevia.zhmanager.bean;

/**
 * 与景区流量接口同一地址，返回结构相同
 */
public class ScenicPassgerFlowResponse extends SpotPassengerResponse {
}
