package app.billing.plan

class PlanMappings
